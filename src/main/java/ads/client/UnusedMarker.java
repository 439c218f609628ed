/*
 * Final class with no fields or methods.
 */
package ads.client;

public final class UnusedMarker {
}
