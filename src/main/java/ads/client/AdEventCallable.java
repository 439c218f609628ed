/*
 * Lets an executor produce an AdEvent: call fetches it from the provider, initializes it, then
 * returns the same object.
 */
package ads.client;

import java.util.concurrent.Callable;

public final class AdEventCallable implements Callable<Object> {
    public final Provider2 provider;

    @Override
    public final Object call() {
        final AdEvent adEvent = (AdEvent) this.provider.get();
        adEvent.initialize();
        return adEvent;
    }

    public AdEventCallable(final Provider2 provider) {
        this.provider = provider;
    }
}
