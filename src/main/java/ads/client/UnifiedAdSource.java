/*
 * Declares the asset getters and tracking calls of a mediated unified native ad over a Binder
 * interface. Views and content cross as ObjectWrapper values, images as a raw List, and extras as
 * a Bundle. Implementations answer what a native ad view needs to draw and report on the ad.
 */
package ads.client;

import android.os.Bundle;
import java.util.List;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import android.os.IInterface;

/** Binder interface of a mediated unified native ad's assets (IUnifiedNativeAdMapper). */
public interface UnifiedAdSource extends IInterface {
    ImageHolder getIcon();

    NativeAdTextInfo getSecondaryIcon();

    String getHeadline();

    String getBody();

    ObjectWrapper getMediaContentView();

    String getCallToAction();

    List getImages();

    void recordImpression();

    String getPrice();

    String getStore();

    String getAdvertiser();

    void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3);

    void handleClick(ObjectWrapper objectWrapper);

    boolean hasOverrideImpressions();

    ObjectWrapper getAdChoicesContent();

    ObjectWrapper getAdChoicesIcon();

    boolean hasOverrideClickHandling();

    void untrackView(ObjectWrapper objectWrapper);

    Bundle getExtras();

    double getStarRating();

    /**
     * Only this method declares RemoteException, so callers must handle a failed remote call here.
     */
    VideoController getVideoController() throws android.os.RemoteException;

    float getAspectRatio();
}
