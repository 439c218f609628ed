/*
 * Builds AdRuntime instances from four providers. Each get call pulls one value from each
 * provider, in the order context, bundle future, config and signals, and passes them to a new
 * AdRuntime, so every call yields a fresh runtime. create is a static shortcut for the
 * constructor.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

/** Factory for {@link AdRuntime}. */
public final class RuntimeFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<ListenableFuture<Bundle>> bundleProvider;
    public final Provider2<PlayerStateHolder> configProvider;
    public final Provider2<DatabaseTransactionRunner> signalsProvider;

    public RuntimeFactory(
            Provider2<Context> contextProvider,
            Provider2<ListenableFuture<Bundle>> bundleProvider,
            Provider2<PlayerStateHolder> configProvider,
            Provider2<DatabaseTransactionRunner> signalsProvider) {
        this.contextProvider = contextProvider;
        this.bundleProvider = bundleProvider;
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public Object get() {
        // The providers are queried on every get, not at construction, so a provider that returns
        // a new instance each time gives each runtime its own.
        return new AdRuntime(
                contextProvider.get(),
                bundleProvider.get(),
                configProvider.get(),
                signalsProvider.get());
    }

    public static RuntimeFactory create(
            Provider2<Context> contextProvider,
            Provider2<ListenableFuture<Bundle>> bundleProvider,
            Provider2<PlayerStateHolder> configProvider,
            Provider2<DatabaseTransactionRunner> signalsProvider) {
        return new RuntimeFactory(contextProvider, bundleProvider, configProvider, signalsProvider);
    }
}
