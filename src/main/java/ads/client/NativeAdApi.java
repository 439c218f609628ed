/*
 * Binder interface for a native ad: getters for its headline, body, images, icon, store, price,
 * rating, extras and views, plus calls that record impressions, handle clicks and track or untrack
 * views.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface NativeAdApi extends IInterface {

      ImageHolder getIcon();

      NativeAdTextInfo getAdChoicesInfo();

      String getHeadline();

      String getBody();

      ObjectWrapper getAdChoicesWrapper();

      String getCallToAction();

      List getImages();

      void recordImpression();

      String getStore();

      String getPrice();

      /**
       * Takes three wrapped objects in this order: the view wrapper and then two view-class
       * wrappers.
       */
      void trackViews(ObjectWrapper viewWrapper, ObjectWrapper viewClass1, ObjectWrapper viewClass2);

      void handleClick(ObjectWrapper view);

      /**
       * Together with getOverrideClickHandling, reports whether the ad handles impressions or
       * clicks itself.
       */
      boolean getOverrideImpressionRecording();

      ObjectWrapper getMediaView();

      ObjectWrapper getAdView();

      boolean getOverrideClickHandling();

      void untrackView(ObjectWrapper view);

      void trackView(ObjectWrapper view);

      Bundle getExtras();

      double getStarRating();

      VideoController getVideoController() throws android.os.RemoteException;
}
