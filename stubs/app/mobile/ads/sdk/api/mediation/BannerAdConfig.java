/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): a banner load's config, with the banner's size. */
package app.mobile.ads.sdk.api.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.ads.core.AdSizeAdapter;

public class BannerAdConfig extends RtbAdConfig {
    public final AdSizeAdapter adSize;

    public BannerAdConfig(Context context, String bidResponse, Bundle serverParameters, Bundle networkExtras, boolean isTestRequest,
            Location location, int orientation, int trackingFlags, String maxAdContentRating, AdSizeAdapter adSize) {
        super(context, bidResponse, serverParameters, networkExtras, isTestRequest, location, orientation, trackingFlags, maxAdContentRating);
        this.adSize = adSize;
    }
}
