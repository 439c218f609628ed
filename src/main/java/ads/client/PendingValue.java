package ads.client;

/**
 * A value that arrives later: set once it is known, read by whoever holds the holder (the
 * interstitial renderer keeps its component in one until the ad is shown). get() returns null
 * until set.
 */
public final class PendingValue<T> {
    public volatile T value;

    public final T get() {
        return value;
    }

    public final void set(T value) {
        this.value = value;
    }
}
