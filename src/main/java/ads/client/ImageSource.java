package ads.client;

import android.content.Context;
import androidx.annotation.Nullable;

/**
 * Where a banner request's images and context come from: the ad view's context, the root's ad cache store and\nthe request's ad unit.
 */
public final class ImageSource {
    @Nullable
    public final Context context;
    public final Object adCacheStore;
    public final String adUnitId;

    public ImageSource(@Nullable Context context, Object adCacheStore, String adUnitId) {
        this.context = context;
        this.adCacheStore = adCacheStore;
        this.adUnitId = adUnitId;
    }
}
