/*
 * One asynchronous fetch, with the list's element type left open.
 */
package ads.client;

import java.util.ArrayList;

/** Fetches the list of signals that BundleTaskProvider hands on (none when the list is empty). */
public interface AdSignalSource {
    ListenableFuture<ArrayList<?>> fetchSignals();
}
