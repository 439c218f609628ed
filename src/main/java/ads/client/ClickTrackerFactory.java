/*
 * Because Factory is used as a raw type, get() returns Object, and callers must cast the result to
 * ClickTracker.
 */
package ads.client;

/**
 * Builds a new ClickTracker on each get().
 */
public final class ClickTrackerFactory implements Factory {
    public final Provider2<AdClickBroadcaster> clickEmitterProvider;
    public final Provider2<AdResponse> adResponseProvider;

    public ClickTrackerFactory(Provider2<AdClickBroadcaster> clickEmitterProvider, Provider2<AdResponse> adResponseProvider) {
        this.clickEmitterProvider = clickEmitterProvider;
        this.adResponseProvider = adResponseProvider;
    }

    public static ClickTrackerFactory create(Provider2<AdClickBroadcaster> clickEmitterProvider, Provider2<AdResponse> adResponseProvider) {
        return new ClickTrackerFactory(clickEmitterProvider, adResponseProvider);
    }

    @Override
    public final Object get() {
        // Both providers are read at call time, so each tracker takes the broadcaster and response
        // that are current when it is built.
        return new ClickTracker(this.clickEmitterProvider.get(), this.adResponseProvider.get());
    }
}
