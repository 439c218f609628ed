package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Signal source that reads the device's audio state in the ad's context.
 */
public final class AudioSignalSource {
    public final Executor executor;
    public final Context context;
    public final ScheduledClient clock;

    public AudioSignalSource(Executor executor, Context context, ScheduledClient clock) {
        this.executor = executor;
        this.context = context;
        this.clock = clock;
    }
}
