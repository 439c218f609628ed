/*
 * loadAdAsync starts an adapter load, and loadAd turns the adapter into a rendered session. loadAd
 * builds an AdContext and unwraps the adapter's view. It builds bindings from that view, a video
 * controller source and the first entry of adSizes. It then has the primary store track the view,
 * gives the listener the bindings' ad view and returns the session handle.
 */
package ads.client;

import android.content.Context;
import android.view.View;
import ipc.objectwrapper.ObjectWrapper2;

/**
 * Loads and renders ads through a mediation adapter.
 */
public final class AdViewRenderer implements AdLoader {
  public final Context context;
  public final AdSizeParcel versionInfo;
  public final AdConfigs loaderFactory;

  public AdViewRenderer(Context context, AdSizeParcel versionInfo, AdConfigs loaderFactory) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.loaderFactory = loaderFactory;
  }

  @Override
  public final Object loadAd(RenderRequest request, AdResponse container, AdapterLoaderResult loaderResult) {
    AdContext ctx = new AdContext(request, container, loaderResult.adapterName);

    // Throws ClassCastException if the adapter is not a MediationAdapter or its unwrapped object
    // is not a View.
    View view =
            (View) ObjectWrapper2.unwrap(
                    ((MediationAdapter) loaderResult.adapter).getWrappedObject());

    MediationAdapter adapter = (MediationAdapter) loaderResult.adapter;
    VideoControllerSource controller = VideoControllerSources.createSource(adapter);

    ScopedBindings scope =
            loaderFactory.createBindings(
                    ctx, new ConfigModule(view, null, controller, container.adSizes.get(0)));

    scope
            .getPrimaryStore()
            .trackView((View) ObjectWrapper2.unwrap(
                    ((MediationAdapter) loaderResult.adapter).getWrappedObject()));

    ((MediationListener) loaderResult.listener).setAdView(scope.getAdView());

    return scope.getSessionHandle();
  }

  @Override
  public final void loadAdAsync(
          RenderRequest request, AdResponse container, AdapterLoaderResult loaderResult) {
    AdSize size = AdSizeFactory.create(this.context, container.adSizes);
    // The height field of the size parcel picks the adapter call. For example, 4099999 takes
    // loadNativeAd, while 4100000 or more takes loadRewardedVideo, which also passes the ad
    // serialized as JSON.
    if (this.versionInfo.height < 4100000) {
      ((MediationAdapter) loaderResult.adapter).loadNativeAd(
              ObjectWrapper2.wrap(this.context),
              size,
              request.configHolder.config.adRequest,
              container.data.toString(),
              (AdEventCallbacks) loaderResult.listener);
    } else {
      ((MediationAdapter) loaderResult.adapter).loadRewardedVideo(
              ObjectWrapper2.wrap(this.context),
              size,
              request.configHolder.config.adRequest,
              container.data.toString(),
              JsonUtils.toJson(container.ad),
              (AdEventCallbacks) loaderResult.listener);
    }
  }
}
