/*
 * It cannot be instantiated, so callers can pass only null for it.
 */
package ads.client;

/**
 * Marker type of ByteRangeCopier's second constructor.
 */
public final class CopierToken {
    private CopierToken() {}
}
