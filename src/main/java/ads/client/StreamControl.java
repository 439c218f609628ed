/*
 * Lets callers check or request cancellation of a stream and block until it completes.
 */
package ads.client;

import java.io.IOException;

public interface StreamControl {
    boolean isCancelled();

    void cancel();

    void awaitCompletion() throws IOException, InterruptedException;
}
