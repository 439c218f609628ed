/*
 * get returns the instance passed at construction, the same one every time; nothing new is made,
 * and if the factory was built with null it returns null.
 */
package ads.client;

/** Gives the AdListener the component was built with. */
public final class AdListenerProviderFactory implements Factory<AdListener> {
    public final AdListener listener;

    public AdListenerProviderFactory(AdListener listener) {
        this.listener = listener;
    }

    public static AdListenerProviderFactory create(AdListener listener) {
        return new AdListenerProviderFactory(listener);
    }

    @Override
    public final AdListener get() {
        return listener;
    }
}
