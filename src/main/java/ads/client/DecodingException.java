package ads.client;

/**
 * Checked exception that wraps either a cause or a message.
 */
public final class DecodingException extends Exception {
    public DecodingException(Throwable th) {
        super(th);
    }

    public DecodingException(String str) {
        super(str);
    }
}
