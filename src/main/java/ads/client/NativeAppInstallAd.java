/*
 * Declares the Binder calls on a served native ad. It has getters for its texts, images, rating,
 * media, ad choices content, extras and video controller. It also has calls that record an
 * impression, perform a click, report a touch and destroy the ad.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Binder interface for a native ad's assets, media, video controller and event recording.
 */
public interface NativeAppInstallAd extends IInterface {
    ImageHolder getMediaContent();

    String getAdvertiserName();

    NativeAdTextInfo getAttributionInfo();

    String getBody();

    String getCallToAction();

    ObjectWrapper getAdChoicesContent();

    String getPrice();

    List getImages();

    String getHeadline();

    ObjectWrapper getMediaView();

    void recordImpression(Bundle bundle);

    String getStore();

    boolean performClick(Bundle bundle);

    void reportTouchEvent(Bundle bundle);

    void destroy();

    Bundle getExtras();

    double getStarRating();

    VideoController getVideoController();
}
