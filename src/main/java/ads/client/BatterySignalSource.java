package ads.client;

import java.util.concurrent.Executor;

/**
 * Signal source that reads the battery state.
 */
public final class BatterySignalSource {
    public final Executor executor;

    public BatterySignalSource(Executor executor) {
        this.executor = executor;
    }
}
