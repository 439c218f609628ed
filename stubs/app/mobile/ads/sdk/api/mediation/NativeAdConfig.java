/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): a native load's config. */
package app.mobile.ads.sdk.api.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class NativeAdConfig extends RtbAdConfig {
    public NativeAdConfig(Context context, String bidResponse, Bundle serverParameters, Bundle networkExtras, boolean isTestRequest,
            Location location, int orientation, int trackingFlags, String maxAdContentRating) {
        super(context, bidResponse, serverParameters, networkExtras, isTestRequest, location, orientation, trackingFlags, maxAdContentRating);
    }
}
