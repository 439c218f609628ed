package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Signal source that reads the locale in the ad's context.
 */
public final class LocaleSignalSource {
    public final Executor executor;
    public final Context context;

    public LocaleSignalSource(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
