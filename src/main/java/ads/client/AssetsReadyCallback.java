/*
 * Binder callback that takes the file descriptor sent by the cache service and uses it to complete
 * the future that the cache task handed out.
 */
package ads.client;

import android.os.ParcelFileDescriptor;

public final class AssetsReadyCallback extends HttpAssetsCacheCallbackStub {
    public final CompletionSource completion;

    public AssetsReadyCallback(AssetsCacheTask cacheTask, CompletionSource completion) {
        super();
        this.completion = completion;
    }

    @Override
    public final void onParcelFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        completion.set(parcelFileDescriptor);
    }
}
