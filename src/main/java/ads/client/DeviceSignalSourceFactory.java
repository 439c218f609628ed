/*
 * Creates a new DeviceSignalSource on every get, asking the executor provider before the context
 * provider; create is a static shorthand for the constructor. The wildcard lets a provider of any
 * Executor subtype be passed.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Makes the source of the device signals.
 */
public final class DeviceSignalSourceFactory implements Factory<DeviceSignalSource> {
    public final Provider2<Context> context;
    public final Provider2<? extends Executor> executor;

    public DeviceSignalSourceFactory(Provider2<Context> context, Provider2<? extends Executor> executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final DeviceSignalSource get() {
        return new DeviceSignalSource(executor.get(), context.get());
    }

    public static DeviceSignalSourceFactory create(Provider2<Context> context, Provider2<? extends Executor> executor) {
        return new DeviceSignalSourceFactory(context, executor);
    }
}
