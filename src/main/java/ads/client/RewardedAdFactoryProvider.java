/*
 * Creates a new RewardedAdFactory on each get call from the current values of the context and
 * component providers.
 */
package ads.client;

import android.content.Context;

/** Builds the rewarded graph's RewardedAdFactory from the request's context and the graph itself. */
public final class RewardedAdFactoryProvider implements Factory<RewardedAdFactory> {
    public final Provider2<Context> contextProvider;
    /**
     * The wildcard lets a provider of any ComponentBase subtype be bound here.
     */
    public final Provider2<? extends ComponentBase> componentProvider;

    public RewardedAdFactoryProvider(Provider2<Context> contextProvider, Provider2<? extends ComponentBase> componentProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final RewardedAdFactory get() {
        // Both providers are resolved on every call, not at construction.
        return new RewardedAdFactory(contextProvider.get(), componentProvider.get());
    }
}
