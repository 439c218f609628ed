package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Signal source that reads the request's app context.
 */
public final class AppContextSignalSource {
    public final Context context;
    public final Executor executor;

    public AppContextSignalSource(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
