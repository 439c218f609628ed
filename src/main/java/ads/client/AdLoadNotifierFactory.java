package ads.client;

import java.util.Set;

/** Builds the AdLoadNotifier on the merged load listener set. */
public final class AdLoadNotifierFactory implements Factory<AdLoadNotifier> {
    public final Provider2<Set<ValueExecutor<AdLoadListener>>> listenersProvider;

    public AdLoadNotifierFactory(Provider2<Set<ValueExecutor<AdLoadListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static AdLoadNotifierFactory create(Provider2<Set<ValueExecutor<AdLoadListener>>> listenersProvider) {
        return new AdLoadNotifierFactory(listenersProvider);
    }

    @Override
    public final AdLoadNotifier get() {
        return new AdLoadNotifier(listenersProvider.get());
    }
}
