/*
 * Adapts an AdEventNotifier to SimpleCallback, so invoke reports to the notifier that the ad left
 * the application.
 */
package ads.client;

import ads.signals.internal.SimpleCallback;

public final class CallbackWrapper implements SimpleCallback {
    public final AdEventNotifier delegate;

    /**
     * A null callback is accepted here and fails only when invoke runs.
     */
    public CallbackWrapper(AdEventNotifier callback) {
        this.delegate = callback;
    }

    public static SimpleCallback of(AdEventNotifier callback) {
        return new CallbackWrapper(callback);
    }

    @Override
    public final void invoke() {
        delegate.notifyAdLeftApplication();
    }
}
