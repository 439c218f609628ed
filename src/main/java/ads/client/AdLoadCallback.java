/*
 * Turns an adapter's load outcome into the result of a CompletionSource. Success completes it with
 * null, and failure fails it with an ErrorCodeException that names the adapter. Both methods are
 * synchronized on this callback.
 */
package ads.client;

public final class AdLoadCallback implements AdLoadListener3 {
    public final AdapterLoaderResult adapter;
    public final CompletionSource listener;

    public AdLoadCallback(AdapterLoader loader, CompletionSource listener, AdapterLoaderResult adLoaderResult) {
        this.adapter = adLoaderResult;
        this.listener = listener;
    }

    @Override
    public final synchronized void onAdFailedToLoad(int code) {
        Flag<Boolean> flag = FeatureFlags.adapterFailureAsNoFill;
        // When the adapterFailureAsNoFill flag is on, the adapter's code is replaced by 3;
        // otherwise it passes through unchanged.
        int i = AdLogger.getInstance().getValue(flag).booleanValue() ? 3 : code;
        CompletionSource completionSource = this.listener;
        String valueOf = String.valueOf(adapter.adapterName);
        // The builder is presized to the name length plus 23, which is the combined length of
        // "adapter " (8) and " failed to load" (15).
        completionSource.setException(new ErrorCodeException(new StringBuilder(valueOf.length() + 23).append("adapter ").append(valueOf).append(" failed to load").toString(), i));
    }

    @Override
    public final synchronized void onAdLoaded() {
        listener.set(null);
    }
}
