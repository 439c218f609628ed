package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Signal source that reads the screen in the ad's context.
 */
public final class ScreenSignalSource {
    public final Executor executor;
    public final Context context;

    public ScreenSignalSource(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
