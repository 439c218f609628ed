/*
 * Reacts to the end of an adapter's initialization. On a state change it logs a warning that names
 * the adapter. When initialization finishes, it queues a LoadRunnable on the adapter loader's
 * executor, carrying the stored request, response and result.
 */
package ads.client;

public final class AdapterInitListener implements StateListener {
    public final AdapterLoader3 adapter;
    public final RenderRequest request;
    public final AdResponse response;
    public final AdapterLoaderResult result;

    public AdapterInitListener(AdapterLoader3 adapterLoader3, RenderRequest renderRequest, AdResponse adResponse, AdapterLoaderResult adapterLoaderResult) {
        this.adapter = adapterLoader3;
        this.request = renderRequest;
        this.response = adResponse;
        this.result = adapterLoaderResult;
    }

    @Override
    public final void onStateChange(int stateChange) {
        String valueOf = String.valueOf(this.result.adapterName);
        // String.valueOf turns a null adapter name into "null", so concat never receives null. An
        // empty name falls through to the bare message.
        AdsLog.warn(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) : new String("Fail to initialize adapter "));
    }

    @Override
    public final void onFinished() {
        AdapterLoader3.getExecutor(this.adapter).execute(new LoadRunnable(this, this.request, this.response, this.result));
    }
}
