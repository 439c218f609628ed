/*
 * Wraps an input stream with a one-byte pushback buffer and, on close, releases the cache
 * connection owned by the callbacks before closing the stream itself.
 */
package ads.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class TrackingPushbackInputStream extends PushbackInputStream {

    public final ConnectionCallbacksImpl callbacks;

    public TrackingPushbackInputStream(ConnectionCallbacksImpl callbacks, InputStream stream, int size) {
        super(stream, 1);
        this.callbacks = callbacks;
    }

    @Override
    public final synchronized void close() throws IOException {
        CacheConnectionHolder tracker = this.callbacks.owner;
        // Release runs before super.close, so the connection is already released even if closing
        // the underlying stream then throws.
        CacheConnectionHolder.release(tracker);
        super.close();
    }
}
