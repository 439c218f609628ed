/*
 * Outcome holder built either from a value with a CacheEntry or from a NativeAdException. The
 * failure constructor leaves value and error null, and the success constructor leaves failure
 * null. handled starts false.
 */
package ads.client;

public final class Result<T> {
    public final T value;
    public final CacheEntry error;
    public boolean handled;
    public final NativeAdException failure;

    public Result(T value, CacheEntry error) {
        this.handled = false;
        this.value = value;
        this.error = error;
        this.failure = null;
    }

    public Result(NativeAdException exception) {
        this.handled = false;
        this.value = null;
        this.error = null;
        this.failure = exception;
    }

    public static <T> Result<T> success(T value, CacheEntry error) {
        return new Result(value, error);
    }

    public static <T> Result<T> failure(NativeAdException exception) {
        return new Result(exception);
    }
}
