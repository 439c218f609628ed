/*
 * LoadTaskRunner calls exactly one of these per load, each with the ReadableSource it ran.
 */
package ads.client;

import java.io.IOException;

/** Told on the loading thread's caller how a load that a LoadTaskRunner ran has ended. */
public interface LoadCallback {
    void onLoadCompleted(ReadableSource loadable);

    void onLoadCanceled(ReadableSource loadable);

    void onLoadError(ReadableSource loadable, IOException e);
}
