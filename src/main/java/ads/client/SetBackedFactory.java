/*
 * Creates a new AdEventBroadcaster from the provider's current set of AdEventListener executors on
 * every get; create is a static shorthand for the constructor, and nothing is cached between
 * calls.
 */
package ads.client;

import app.nativead.callback.AdEventListener;

import java.util.Set;

public final class SetBackedFactory implements Factory {
    public final Provider2<Set<ValueExecutor<AdEventListener>>> provider;

    public SetBackedFactory(Provider2<Set<ValueExecutor<AdEventListener>>> provider) {
        this.provider = provider;
    }

    public static SetBackedFactory create(Provider2<Set<ValueExecutor<AdEventListener>>> provider) {
        return new SetBackedFactory(provider);
    }

    @Override
    public final Object get() {
        return new AdEventBroadcaster(this.provider.get());
    }
}
