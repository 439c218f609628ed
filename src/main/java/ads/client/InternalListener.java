/*
 * Each of the seven overridden event methods reads the listener field once and calls that listener
 * if it is not null; otherwise the event is dropped.
 */
package ads.client;

import app.ads.core.AdListener;

/**
 * The AdListener that an ad view hands its remote ad: it passes each event on to the app's
 * listener, which may be set or replaced at any time and may be null.
 */
public class InternalListener extends AdListener {
    /**
     * Volatile, so a listener set on one thread is seen by callbacks on another without locking.
     */
    private volatile AdListener listener;

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        // Copied to a local once, so a setListener(null) that runs between the check and the call
        // cannot make the call hit null; every method below does the same.
        AdListener current = listener;
        if (current != null) {
            current.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        AdListener current = listener;
        if (current != null) {
            current.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdListener current = listener;
        if (current != null) {
            current.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public void onAdImpression() {
        AdListener current = listener;
        if (current != null) {
            current.onAdImpression();
        }
    }

    @Override
    public void onAdLeftApplication() {
        AdListener current = listener;
        if (current != null) {
            current.onAdLeftApplication();
        }
    }

    @Override
    public void onAdLoaded() {
        AdListener current = listener;
        if (current != null) {
            current.onAdLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        AdListener current = listener;
        if (current != null) {
            current.onAdOpened();
        }
    }
}
