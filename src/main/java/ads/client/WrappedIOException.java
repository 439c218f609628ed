/*
 * An IOException whose cause is another IOException; with a non-null cause the message comes from
 * the cause's toString.
 */
package ads.client;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(IOException c) {
        super(c);
    }
}
