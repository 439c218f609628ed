/*
 * Builds a new NetworkSignalSource on each get, from the executor and context its providers give
 * at that time; create only wraps the constructor.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Makes the source of the network signals.
 */
public final class NetworkSignalSourceFactory implements Factory<NetworkSignalSource> {
    /**
     * The wildcard lets this provider give any Executor subtype.
     */
    public final Provider2<? extends Executor> executor;
    public final Provider2<Context> context;

    public NetworkSignalSourceFactory(Provider2<? extends Executor> executor, Provider2<Context> context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final NetworkSignalSource get() {
        return new NetworkSignalSource(executor.get(), context.get());
    }

    public static NetworkSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2<Context> context) {
        return new NetworkSignalSourceFactory(executor, context);
    }
}
