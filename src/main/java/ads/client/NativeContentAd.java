/*
 * Declares the Binder calls on a native content ad. It has getters for its texts, images, logo,
 * media view, extras and video controller, plus calls that record impressions, perform clicks,
 * update extras and destroy the ad.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import java.util.List;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Binder interface of a native content ad (INativeContentAd). */
public interface NativeContentAd extends IInterface {
    void destroy();

    NativeAdTextInfo getAttributionInfo();

    String getCallToAction();

    String getAdvertiser();

    String getBody();

    String getHeadline();

    List getImages();

    ObjectWrapper getLogo();

    Bundle getExtras();

    String getStore();

    ObjectWrapper getMediaView();

    VideoController getVideoController();

    ImageHolder getImage();

    void recordImpression(Bundle bundle);

    boolean performClick(Bundle bundle);

    void updateExtras(Bundle bundle);
}
