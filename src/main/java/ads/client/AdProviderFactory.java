package ads.client;

import app.signature.time.Clock;
import app.signature.time.DefaultClock;

public final class AdProviderFactory implements Factory {
    public AdProviderFactory(final AdapterModule adapterModule) {
    }

    /**
     * Each call hands out the shared DefaultClock (the root's store); the constructor argument is
     * not kept.
     */
    @Override
    public final Object get() {
        Clock clock = DefaultClock.getInstance();
        Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return clock;
    }
}
