/*
 * Builds a ValueExecutor that pairs an AdLoadedListener with the shared background executor. The
 * listener is made from a context, an ad size, an ad response and an ad slot. On each get() the
 * four providers are pulled in a fixed order, and the result passes a not-null check before it is
 * returned.
 */
package ads.client;

import android.content.Context;

/**
 * Dagger-style factory that resolves its four providers on every get(), so each call builds a new
 * ValueExecutor.
 */
public final class AdServiceProviderFactory implements Factory {
    /**
     * The field names don't match the types they supply: configProvider yields an AdSizeParcel,
     * signalsProvider an AdResponse and executorProvider an AdSlot.
     */
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSizeParcel> configProvider;
    public final Provider2<AdResponse> signalsProvider;
    public final Provider2<AdSlot> executorProvider;

    public AdServiceProviderFactory(AdWebViewHolder adWebViewHolder, 
            Provider2<Context> contextProvider, 
            Provider2<AdSizeParcel> configProvider, 
            Provider2<AdResponse> signalsProvider, 
            Provider2<AdSlot> executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
        this.executorProvider = executorProvider;
    }

    public static AdServiceProviderFactory create(AdWebViewHolder adWebViewHolder, 
            Provider2<Context> contextProvider, 
            Provider2<AdSizeParcel> configProvider, 
            Provider2<AdResponse> signalsProvider, 
            Provider2<AdSlot> executorProvider) {
        return new AdServiceProviderFactory(adWebViewHolder, contextProvider, configProvider, signalsProvider, executorProvider);
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AdSizeParcel config = configProvider.get();
        AdResponse signals = signalsProvider.get();
        AdSlot executor = executorProvider.get();
        // Every ValueExecutor built here is handed the same Singletons.backgroundExecutor
        // instance, while each one gets its own new AdLoadedListener.
        ValueExecutor taskHolder = new ValueExecutor(new AdLoadedListener(context, config, signals, executor), Singletons.backgroundExecutor);
        Preconditions.checkNotNull(taskHolder, "Cannot return null from a non-@Nullable @Provides method");
        return taskHolder;
    }
}
