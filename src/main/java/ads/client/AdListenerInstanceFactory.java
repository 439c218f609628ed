package ads.client;

/**
 * Hands out the request's ad listener as given.
 */
public final class AdListenerInstanceFactory implements Factory<AdListener> {
    public final AdListener adListener;

    public AdListenerInstanceFactory(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final AdListener get() {
        return adListener;
    }

    public static AdListenerInstanceFactory create(AdListener adListener) {
        return new AdListenerInstanceFactory(adListener);
    }
}
