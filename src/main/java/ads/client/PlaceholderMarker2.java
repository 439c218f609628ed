/*
 * An empty Marker implementation that adds no fields or methods.
 */
package ads.client;

public final class PlaceholderMarker2 implements Marker {
}
