/*
 * Each get wraps the same stored AdListener in a new Adapter, whose onAdClicked and onAdClosed
 * pass straight through to it; onAdFailed is never called from here.
 */
package ads.client;

/**
 * Adapts the app's AdListener to the request's click and close listeners: the ad's clicks and its
 * closing reach the app's listener.
 */
public final class AdListenerAdapterFactory implements Factory<AdListenerAdapterFactory.Adapter> {
    public final AdListener listener;

    public AdListenerAdapterFactory(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final Adapter get() {
        // Each call makes a new Adapter, but they all share one listener, so events from several
        // adapters land in the same place.
        return new Adapter(listener);
    }

    /** The app's AdListener as a click and close listener. */
    public static final class Adapter implements AdClickListener, AdCloseListener {
        public final AdListener listener;

        public Adapter(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
        }

        /**
         * Passed on without a catch, so an exception from the app's listener reaches whoever
         * raised the close.
         */
        public void onAdClosed() {
            listener.onAdClosed();
        }
    }
}
