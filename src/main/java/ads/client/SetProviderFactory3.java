package ads.client;

import java.util.Set;

public final class SetProviderFactory3 implements Factory {
    public final Provider2<Set<ValueExecutor<RequestListener>>> setProvider;

    public SetProviderFactory3(Provider2<Set<ValueExecutor<RequestListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    public static SetProviderFactory3 create(Provider2<Set<ValueExecutor<RequestListener>>> setProvider) {
        return new SetProviderFactory3(setProvider);
    }

    @Override
    public final Object get() {
        return new ListenerBroadcaster(setProvider.get());
    }
}
