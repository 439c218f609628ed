package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.List;

public interface AdResponseService extends IInterface {
  void destroy();

  String getBody();

  String getCallToAction();

  Bundle getExtras();

  List getImages();

  ImageHolder getIcon();

  NativeAdTextInfo getHeadline();

  VideoController getVideoController();

  String getPrice();

  ObjectWrapper getAdChoicesContent();

  ObjectWrapper getAdChoicesView();

  boolean getOverrideImpressionRecording();

  boolean getOverrideClickHandling();

  ObjectWrapper getMediaView();

  String getStore();

  void trackView(ObjectWrapper view);

  void trackViews(ObjectWrapper view1, ObjectWrapper view2, ObjectWrapper view3);

  void untrackView(ObjectWrapper view);

  void handleClick(ObjectWrapper view);
}
