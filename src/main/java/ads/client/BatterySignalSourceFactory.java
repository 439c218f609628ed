/*
 * Injection factory that builds a new BatterySignalSource on each get, asking its providers for
 * the executor and context at that moment rather than once.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Makes the source of the battery signal.
 */
public final class BatterySignalSourceFactory implements Factory<BatterySignalSource> {
    public final Provider2<? extends Executor> executor;
    public final Provider2<Context> context;

    public BatterySignalSourceFactory(Provider2<? extends Executor> executor, Provider2<Context> context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final BatterySignalSource get() {
        return new BatterySignalSource(executor.get(), context.get());
    }

    /**
     * Static creator, the same as calling the constructor with both providers.
     */
    public static BatterySignalSourceFactory create(Provider2<? extends Executor> executor, Provider2<Context> context) {
        return new BatterySignalSourceFactory(executor, context);
    }
}
