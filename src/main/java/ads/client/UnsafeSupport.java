/*
 * Both answers depend only on whether UnsafeAccess found Unsafe, so they always agree.
 */
package ads.client;

/**
 * Says whether arrays and buffers may be reached through UnsafeAccess.
 */
public final class UnsafeSupport {
    private UnsafeSupport() {}

    public static boolean hasArrayAccess() {
        return UnsafeAccess.isAvailable();
    }

    public static boolean hasBufferAccess() {
        return UnsafeAccess.isAvailable();
    }
}
