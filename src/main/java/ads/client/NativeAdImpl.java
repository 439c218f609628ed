/*
 * Adapts a NativeAppInstallAd delegate, whose calls can throw RemoteException, to the NewsItem
 * model. The constructor collects image wrappers and the main media content once. Text, rating and
 * media-view getters forward to the delegate on every call, log any RemoteException and return
 * null instead of throwing. The video-controller holder is created once and refreshed from the
 * delegate each time getVideoController is called.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Keep;

import app.ads.core.ImageSource;
import app.nativead.model.MediaItem;
import app.nativead.model.NewsItem;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class NativeAdImpl extends NewsItem {
  public final NativeAppInstallAd delegate;
  /**
   * Filled only in the constructor; getImages returns this same list object, not a copy.
   */
  public final List<MediaItem.Content> images = new ArrayList();
  public final NativeAdImageWrapper mainImage;
  public final ImageSource videoController;

  public NativeAdImpl(NativeAppInstallAd delegate) {
    this.videoController = new ImageSource();
    this.delegate = delegate;
    NativeAdImageWrapper nativeAdImageWrapper = null;
    try {
      // keeps the RemoteException handler reachable for the compiler
      if (false) {
        throw (RemoteException) null;
      }
      // Items that are not IBinder are skipped. For each binder, a same-process implementation of
      // the image interface is used directly when queryLocalInterface returns one; otherwise
      // NativeAdImageProxy is created to make calls across the binder.
      List images = delegate.getImages();
      if (images != null) {
        for (Object item : images) {
          ImageHolder image;
          if (item instanceof IBinder) {
            IBinder binder = (IBinder) item;
            if (binder != null) {
              IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
              if (queryLocalInterface instanceof ImageHolder) {
                image = (ImageHolder) queryLocalInterface;
              } else {
                image = new NativeAdImageProxy(binder);
              }
            } else {
              image = null;
            }
          } else {
            image = null;
          }
          if (image != null) {
            this.images.add(new NativeAdImageWrapper(image));
          }
        }
      }
    } catch (RemoteException e) {
      // The catch sits outside the loop, so a failure stops collection, and images added before it
      // stay in the list.
      AdsLog.error("", e);
    }
    try {
      if (false) {
        throw (RemoteException) null;
      }
      // The main image stays null when the delegate has no media content or the call fails, and
      // getImage then returns null.
      ImageHolder binderCreatorMediaContent = this.delegate.getMediaContent();
      if (binderCreatorMediaContent != null) {
        nativeAdImageWrapper = new NativeAdImageWrapper(binderCreatorMediaContent);
      }
    } catch (RemoteException e2) {
      AdsLog.error("", e2);
    }
    this.mainImage = nativeAdImageWrapper;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      if (this.delegate.getAttributionInfo() != null) {
        new AdChoicesInfo(this.delegate.getAttributionInfo());
      }
    } catch (RemoteException e3) {
      AdsLog.error("", e3);
    }
  }

  @Override
  public final CharSequence getStore() {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      return delegate.getStore();
    } catch (RemoteException e) {
      AdsLog.error("", e);
      return null;
    }
  }

  @Override
  public final CharSequence getPrice() {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      return delegate.getPrice();
    } catch (RemoteException e) {
      AdsLog.error("", e);
      return null;
    }
  }

  @Override
  public final CharSequence getCallToAction() {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      return delegate.getCallToAction();
    } catch (RemoteException e) {
      AdsLog.error("", e);
      return null;
    }
  }

  @Override
  public final CharSequence getBody() {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      return delegate.getBody();
    } catch (RemoteException e) {
      AdsLog.error("", e);
      return null;
    }
  }

  @Override
  public final List<MediaItem.Content> getImages() {
    return images;
  }

  @Override
  public final MediaItem.Content getImage() {
    return mainImage;
  }

  @Override
  public final CharSequence getHeadline() {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      return delegate.getHeadline();
    } catch (RemoteException e) {
      AdsLog.error("", e);
      return null;
    }
  }

  @Override
  public final Double getStarRating() {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      double starRating = delegate.getStarRating();
      // -1 stands for a missing rating
      if (starRating == -1.0d) {
        return null;
      }
      return starRating;
    } catch (RemoteException e) {
      AdsLog.error("", e);
      return null;
    }
  }

  @Override
  public final ImageSource getVideoController() {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      // The delegate is asked twice, once for the null test and once for the value. If it has no
      // controller or the call fails, the holder keeps whatever it held before, which is an empty
      // ImageSource until a controller is set.
      if (delegate.getVideoController() != null) {
        videoController.setVideoController(delegate.getVideoController());
      }
    } catch (RemoteException e) {
      AdsLog.error("Exception occurred while getting video controller", e);
    }
    return videoController;
  }

  /**
   * Asks the delegate on every call, unlike getImage, which returns the mainImage stored by the
   * constructor.
   */
  public final ObjectWrapper getMainImage() {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      return delegate.getMediaView();
    } catch (RemoteException e) {
      AdsLog.error("", e);
      return null;
    }
  }

  @Override
  public final Object getMediaViewAsObject() {
    return getMainImage();
  }
}
