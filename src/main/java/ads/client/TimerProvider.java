package ads.client;

/** Builds the AdTimer on the request's TimerSource. */
public final class TimerProvider implements Factory<AdTimer> {
    public final Provider2<TimerSource> sourceProvider;

    public TimerProvider(Provider2<TimerSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static TimerProvider create(Provider2<TimerSource> sourceProvider) {
        return new TimerProvider(sourceProvider);
    }

    @Override
    public final AdTimer get() {
        return new AdTimer(sourceProvider.get());
    }
}
