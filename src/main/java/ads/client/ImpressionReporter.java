/*
 * Sends an onSdkImpression event with an empty map to the ad's media controller when the ad
 * reports an impression.
 */
package ads.client;

import androidx.collection.ArrayMap;

public final class ImpressionReporter implements ImpressionListener {
    public final NativeAdData2 primaryAd;
    public final AdConfigWrapper adConfig;

    public ImpressionReporter(NativeAdData2 primaryAd, AdConfigWrapper adConfig) {
        this.primaryAd = primaryAd;
        this.adConfig = adConfig;
    }

    @Override
    public final void onAdImpression() {
        // Nothing is sent unless a media view wrapper exists, the response enables OMID and a
        // controller was found.
        if (primaryAd.getMediaViewWrapper() != null) {
            // The secondary media content controller is preferred, and the primary media content
            // controller is used only when the secondary one is null.
            AdController controller = primaryAd.getSecondaryMediaContent();
            AdController controller2 = primaryAd.getMediaContent();
            if (controller == null && controller2 != null) {
                controller = controller2;
            }
            if (adConfig.isOmidEnabled() && controller != null) {
                controller.emitMap("onSdkImpression", new ArrayMap<>());
            }
        }
    }
}
