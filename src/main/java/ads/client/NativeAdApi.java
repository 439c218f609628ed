package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface NativeAdApi extends IInterface {

      ImageHolder getImage();

      NativeAdTextInfo getTextInfo();

      String getHeadline();

      String getBody();

      ObjectWrapper getAdChoicesView();

      String getCallToAction();

      List getImages();

      void recordImpression();

      String getAdvertiser();

      String getPrice();

      void trackViews(ObjectWrapper viewWrapper, ObjectWrapper viewClass1, ObjectWrapper viewClass2);

      void handleClick(ObjectWrapper view);

      boolean getOverrideImpressionRecording();

      ObjectWrapper getMediaView();

      ObjectWrapper getMappedView();

      boolean getOverrideClickHandling();

      void untrackView(ObjectWrapper view);

      void trackView(ObjectWrapper view);

      Bundle getExtras();

      double getStarRating();

      VideoController getVideoController();
}
