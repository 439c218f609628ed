/*
 * Builds a new RequestSignalsProvider on every get(). Each of the five providers is asked once per
 * call, left to right, in constructor order. The factory holds no state beyond its providers, so
 * consecutive calls can see different values.
 */
package ads.client;

/**
 * Each call builds a new RequestSignalsProvider from all five providers.
 */
public final class RequestSignalsProviderFactory implements Factory {
    /**
     * Passed as RequestSignalsProvider's first constructor argument.
     */
    public final Provider2<String> firstStringProvider;
    /**
     * Passed as the second argument, right after firstStringProvider.
     */
    public final Provider2<String> secondStringProvider;
    /**
     * Any SignalsSource subtype is accepted here.
     */
    public final Provider2<? extends SignalsSource> settingsProvider;
    public final Provider2<AdSessionTracker> sessionTrackerProvider;
    public final Provider2<AdSlot> adSlotProvider;

    public RequestSignalsProviderFactory(Provider2<String> firstStringProvider, Provider2<String> secondStringProvider, Provider2<? extends SignalsSource> settingsProvider, Provider2<AdSessionTracker> sessionTrackerProvider, Provider2<AdSlot> adSlotProvider) {
        this.firstStringProvider = firstStringProvider;
        this.secondStringProvider = secondStringProvider;
        this.settingsProvider = settingsProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.adSlotProvider = adSlotProvider;
    }

    public static RequestSignalsProviderFactory create(Provider2<String> firstStringProvider, Provider2<String> secondStringProvider, Provider2<? extends SignalsSource> settingsProvider, Provider2<AdSessionTracker> sessionTrackerProvider, Provider2<AdSlot> adSlotProvider) {
        return new RequestSignalsProviderFactory(firstStringProvider, secondStringProvider, settingsProvider, sessionTrackerProvider, adSlotProvider);
    }

    @Override
    public final Object get() {
        // Both string providers have the same type, so swapping their order still compiles but
        // passes the values in the wrong positions.
        return new RequestSignalsProvider(this.firstStringProvider.get(), this.secondStringProvider.get(), this.settingsProvider.get(), this.sessionTrackerProvider.get(), this.adSlotProvider.get());
    }
}
