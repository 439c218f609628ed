/*
 * Adapts one loaded ad, made of its view, an optional web view and native metadata, to the ad
 * frame's callbacks. The format, type and size come from the inherited adResponse. Lifecycle,
 * refresh, resize and destroy calls are forwarded to the web view when there is one. A load
 * notification first schedules a media-view callback on the executor and then runs the
 * superclass's own notification.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import app.ads.core.AdFormat;
import ipc.objectwrapper.ObjectWrapper2;

public final class AdViewHolder extends ConfigEntry  {
  public final VideoControllerSource videoSource;
  @Nullable
  public final AdWebView3 bridgeListener;
  public final View adView;
  public final Context context;
  public final NativeAdConfig adMetadata;
  public final EventBroadcaster timer;
  public final Provider2<PublisherAdView> callbackFuture;
  public final Executor executor;

  public AdViewHolder(Context context, AdFormat format, View adView, @Nullable AdWebView3 bridgeListener,
                      VideoControllerSource videoMediator, NativeAdConfig adMetadata, EventBroadcaster timer, Provider2<PublisherAdView> callbackFuture,
                      Executor executor) {

    this.context = context;
    this.adView = adView;
    this.bridgeListener = bridgeListener;
    this.videoSource = videoMediator;
    this.adMetadata = adMetadata;
    this.timer = timer;
    this.callbackFuture = callbackFuture;
    this.executor = executor;
  }

  @Override
  public final View getView() {
    return adView;
  }

  @Override
  public final AdFormat getAdFormat() {
    // Uses the response's first format, so the response must list at least one.
    return adResponse.formats.get(0);
  }

  @Override
  public final int getAdType() {
    return adResponse.adType;
  }

  @Override
  public final void onAdEvent() {
    timer.notifyListeners();
  }

  @Override
  public final void notifyAdLoad() {
    // The media-view callback is only queued here, so super.notifyAdLoad below may run before it
    // does.
    executor.execute(() -> {
      if (adMetadata.getMediaView() != null) {
        try {
          // callbackFuture is resolved inside the task, so the publisher ad view is obtained on
          // the executor's thread.
          adMetadata.getMediaView().onPublisherAdViewLoaded(callbackFuture.get(), ObjectWrapper2.wrap(context));
        } catch (RemoteException e) {
          // The RemoteException is logged and dropped, so a failing media view never stops the
          // load notification.
          AdsLog.error("RemoteException when notifyAdLoad is called", e);
        }
      }
    });
    super.notifyAdLoad();
  }

  @Override
  public final void setAdSize(ViewGroup renderTarget, AdSize adSize) {
    // Without a render target or a web view nothing changes, not even the minimum size.
    if (renderTarget != null && this.bridgeListener != null) {
      this.bridgeListener.setBrowserState(WebConfig.fromAdSize(adSize));
      // The container gets only a minimum size, so its layout can still make it larger than the
      // ad.
      renderTarget.setMinimumHeight(adSize.height);
      renderTarget.setMinimumWidth(adSize.width);
    }
  }

  @Override
  public final VideoController getVideoController() {
    try {
      // A RemoteException from the video source reaches callers as a null controller.
      return this.videoSource.getVideoController();
    } catch (RemoteException ignore) {
      return null;
    }
  }

  /** The ad's size: the first of its response's ad sizes, or null when the response names none. */
  @Override
  public final AdSizeInfo getAdSizeInfo() {
    return adResponse.adSizes.isEmpty() ? null : adResponse.adSizes.get(0);
  }

  /** Loads the ad's page again, when it has a web view. */
  @Override
  public final void refresh() {
    if (bridgeListener != null) {
      bridgeListener.reloadAd();
    }
  }

  /** The frame's pause and resume pause and resume the ad's web view. */
  @Override
  public final LifecycleCallbacks getLifecycle() {
    return new LifecycleCallbacks() {
      @Override
      public void onCreate(@Nullable Context context) {
      }

      @Override
      public void onResume(@Nullable Context context) {
        if (bridgeListener != null) {
          bridgeListener.onResume();
        }
      }

      @Override
      public void onPause(@Nullable Context context) {
        if (bridgeListener != null) {
          bridgeListener.onPause();
        }
      }
    };
  }

  /** In the ad frame, the ad has loaded: its listeners hear it. */
  @Override
  public final void onShown() {
    // This goes through the same path as notifyAdLoad, including the hop to the executor.
    notifyAdLoad();
  }

  /** Seconds until the next ad, as the banner's own ads have it. */
  @Override
  public final int getRefreshInterval() {
    return AdapterBannerAd.REFRESH_INTERVAL;
  }

  @Override
  public final void destroy() {
    if (bridgeListener != null) {
      bridgeListener.destroy();
    }
  }
}
