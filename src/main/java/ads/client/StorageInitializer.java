/*
 * Construction looks up the ad unit id flag value through AdLogger. It passes that value, the
 * application context and the request parcel to a new WebViewLoader.
 */
package ads.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.WeakHashMap;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class StorageInitializer {
    public StorageInitializer(Context context, AdSizeParcel adRequestParcel) {
        new WeakHashMap<>();
        new ArrayList<>();
        context.getApplicationContext();
        Context applicationContext = context.getApplicationContext();
        Flag<String> flag = FeatureFlags.adUnitIdFlag;
        String value = AdLogger.getInstance().getValue(flag);
        new WebViewLoader(applicationContext, adRequestParcel, value);
    }
}
