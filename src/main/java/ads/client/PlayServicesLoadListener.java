/*
 * Stands in for a loader when the required services are missing or out of date. Each load logs an
 * error and posts a LoadFailureNotifier to the main handler, and queries report no response id, no
 * creative id and not loading.
 */
package ads.client;

public final class PlayServicesLoadListener extends AdLoaderStub2 {
    public final AdLoaderStub adListener;

    public PlayServicesLoadListener(AdLoaderStub listener) {
        super();
        adListener = listener;
    }

    @Override
    public final void loadAdInternal(AdRequestParcel request, int requestId) {
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AdUtils.MAIN_HANDLER.post(new LoadFailureNotifier(this));
    }

    @Override
    public final void loadAd(AdRequestParcel initialRequest) {
        // Uses request id 1. loadAdInternal ignores both the request and the id.
        loadAdInternal(initialRequest, 1);
    }

    @Override
    public final String getAdResponseId() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final String getCreativeId() {
        return null;
    }
}
