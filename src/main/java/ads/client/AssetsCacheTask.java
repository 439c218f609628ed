/*
 * Adapts the HTTP assets cache service into a future. Given the bound service object, it asks the
 * service to cache the stored request and returns a completion source that the callback fills in
 * later.
 */
package ads.client;

import android.os.RemoteException;

public final class AssetsCacheTask implements AsyncFunction {
    public final UrlHeaders request;

    public AssetsCacheTask(AssetsCacheHost cacheHost, UrlHeaders uh) {
        request = uh;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws RemoteException {
        HttpAssetsCacheService cacheService = (HttpAssetsCacheService) obj;
        CompletionSource completion = new CompletionSource<>();
        // The callback holds the same completion source, so the returned future stays pending
        // until the service hands back a file descriptor.
        cacheService.cacheAssets(this.request, new AssetsReadyCallback(this, completion));
        return completion;
    }
}
