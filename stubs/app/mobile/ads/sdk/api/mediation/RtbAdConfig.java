/*
 * Stand-in for the RTB (bidding) adapter API of an ad network (outside code): what an RTB
 * adapter is given for one load (BannerAdConfig, InterstitialAdConfig, RewardedAdConfig,
 * NativeAdConfig).
 */
package app.mobile.ads.sdk.api.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class RtbAdConfig {
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle networkExtras;
    public final boolean isTestRequest;
    public final Location location;
    public final int orientation;
    public final int trackingFlags;
    public final String maxAdContentRating;

    public RtbAdConfig(Context context, String bidResponse, Bundle serverParameters, Bundle networkExtras, boolean isTestRequest,
            Location location, int orientation, int trackingFlags, String maxAdContentRating) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.networkExtras = networkExtras;
        this.isTestRequest = isTestRequest;
        this.location = location;
        this.orientation = orientation;
        this.trackingFlags = trackingFlags;
        this.maxAdContentRating = maxAdContentRating;
    }
}
