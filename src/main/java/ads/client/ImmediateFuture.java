package ads.client;

/**
 * A {@link CompletionSource} that is completed with a fixed value when
 * {@link #complete()} is called.
 */
@RuntimeMarker
public final class ImmediateFuture<T> extends CompletionSource<T> {
    public static <T> ImmediateFuture<T> immediateFuture(T value) {
        return new ImmediateFuture<>(value);
    }

    public final T value;

    public ImmediateFuture(T value) {
        this.value = value;
    }

    /**
     * The value is set only here, not at construction; until then the future stays pending.
     */
    public final void complete() {
        set(value);
    }
}
