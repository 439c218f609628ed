/*
 * Empty class implementing TypedSlot for Registry, with no members.
 */
package ads.client;

public final class AdResponseListener implements TypedSlot<Registry> {

}
