package ads.client;

/**
 * Empty class that carries only the RuntimeMarker annotation.
 */
@RuntimeMarker
public final class MarkedPlaceholder {
}
