package ads.client;

/**
 * Declares no members; SetModule's second constructor takes it only as a marker.
 */
public final class EmptyHolder5 {
}
