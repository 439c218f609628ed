/*
 * Exception for cache failures that carries a message, a cause and error code 0.
 */
package ads.client;

public final class CacheException extends ErrorCodeException {
    public CacheException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
