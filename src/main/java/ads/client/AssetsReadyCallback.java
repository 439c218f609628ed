package ads.client;

import android.os.ParcelFileDescriptor;

public final class AssetsReadyCallback extends HttpAssetsCacheCallbackStub {
    public final Callback2 completion;

    public AssetsReadyCallback(AssetsCacheTask cacheTask, Callback2 completion) {
        super();
        this.completion = completion;
    }

    @Override
    public final void onParcelFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        completion.setResult(parcelFileDescriptor);
    }
}
