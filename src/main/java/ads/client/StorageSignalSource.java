package ads.client;

import android.content.Context;
import app.signature.time.Clock;
import java.util.concurrent.Executor;

/**
 * Signal source that reads the app's stored values in the ad's context.
 */
public final class StorageSignalSource {
    public final Clock store;
    public final Executor executor;
    public final Context context;

    public StorageSignalSource(Clock store, Executor executor, Context context) {
        this.store = store;
        this.executor = executor;
        this.context = context;
    }
}
