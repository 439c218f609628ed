/*
 * Declares an empty class that implements TypedSlot for CheckResult and adds no members.
 */
package ads.client;

public final class ConfigFactory4 implements TypedSlot<CheckResult> {
}
