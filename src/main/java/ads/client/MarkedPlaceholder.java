package ads.client;

/**
 * Empty class that carries only the AdsMarker annotation.
 */
@AdsMarker
public final class MarkedPlaceholder {
}
