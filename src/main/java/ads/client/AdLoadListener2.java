/*
 * Relays the outcome of initialization to the listener in the adapter load result. Success becomes
 * onAdLoaded, and any error is reported as code 0 whatever its message.
 */
package ads.client;

public final class AdLoadListener2 extends InitializationListenerStub {
    public AdapterLoaderResult<AdapterHandle, MediationListener> adCallback;

    public AdLoadListener2(AdLoaderHost host, AdapterLoaderResult adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void onSuccess() {
        adCallback.listener.onAdLoaded();
    }

    @Override
    public final void onError(String errorMessage) {
        int errorCode = 0;
        this.adCallback.listener.reportError(errorCode);
    }
}
