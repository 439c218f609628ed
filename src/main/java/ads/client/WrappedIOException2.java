/*
 * Wraps another IOException as its cause; the message becomes that cause's toString().
 */
package ads.client;

import java.io.IOException;

public final class WrappedIOException2 extends IOException {
    public WrappedIOException2(IOException message) {
        super(message);
    }
}
