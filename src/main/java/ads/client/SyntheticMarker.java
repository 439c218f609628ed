/*
 * A type that cannot be instantiated, since its only constructor is private.
 */
package ads.client;

/**
 * Marker type of the synthetic constructors; only ever passed as null.
 */
public final class SyntheticMarker {
    private SyntheticMarker() {
    }
}
