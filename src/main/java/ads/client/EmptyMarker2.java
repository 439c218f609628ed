/*
 * Empty final class with no members, so it carries no state or behavior.
 */
package ads.client;

public final class EmptyMarker2 {
}
