/*
 * Declares an empty final class that holds no state or behaviour.
 */
package ads.client;

public final class PlaceholderHolder6 {
}
