/*
 * Describes one loaded native ad as a binder interface (it extends IInterface). Callers read its
 * text, images, logo, extras and wrapped views, and report impressions, clicks and view tracking
 * back through it. Views cross the boundary as ObjectWrapper values.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.List;

public interface AdResponseService extends IInterface {
  void recordImpression();

  String getBody();

  String getCallToAction();

  Bundle getExtras();

  List getImages();

  ImageHolder getLogo();

  NativeAdTextInfo getAdChoicesInfo();

  /**
   * Only this method declares RemoteException, so callers must handle it here even though the
   * other calls are declared without it.
   */
  VideoController getVideoController() throws android.os.RemoteException;

  String getAdvertiser();

  ObjectWrapper getAdView();

  ObjectWrapper getAdChoicesWrapper();

  boolean getOverrideImpressionRecording();

  boolean getOverrideClickHandling();

  ObjectWrapper getMediaView();

  String getHeadline();

  void trackView(ObjectWrapper view);

  void trackViews(ObjectWrapper view1, ObjectWrapper view2, ObjectWrapper view3);

  void untrackView(ObjectWrapper view);

  void handleClick(ObjectWrapper view);
}
