package ads.client;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A banner whose ad is a view that a mediation adapter made (the config module's view): its ad
 * unit is the request's, its adapter the one the context names, its size the module's, its
 * refresh interval the one its response names. The impressions and refresh of such an ad are the
 * adapter's, so refreshing it here does nothing, and showing it only gives the view the size that
 * the response names; a web view that the module holds pauses and resumes with it.
 */
public final class AdapterBannerAd extends ConfigEntry implements LifecycleCallbacks {
    /** Seconds until the next banner when the response names none (its metadata's refresh_interval). */
    public static final int REFRESH_INTERVAL = 60;

    public final AdContext context;
    public final ConfigModule module;

    public AdapterBannerAd(AdContext context, ConfigModule module) {
        this.context = context;
        this.module = module;
    }

    @Override
    public final String getAdUnitId() {
        return context.getNetworkConfig().configHolder.config.adUnitId;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return context.getAdapterClassName();
    }

    @Override
    public final VideoController getVideoController() {
        try {
            return module.getVideoControllerSource() == null ? null : module.getVideoControllerSource().getVideoController();
        } catch (android.os.RemoteException e) {
            return null;
        }
    }

    @Override
    public final AdSizeInfo getAdSizeInfo() {
        return module.adSize;
    }

    @Override
    public final void setAdSize(ViewGroup frame, AdSize adSize) {
        module.getView().setLayoutParams(new FrameLayout.LayoutParams(adSize.width, adSize.height));
        frame.setMinimumWidth(adSize.width);
        frame.setMinimumHeight(adSize.height);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final LifecycleCallbacks getLifecycle() {
        return this;
    }

    @Override
    public final void onCreate(Context context) {
    }

    /** The page resumes and pauses with the banner; an adapter's view has no page. */
    @Override
    public final void onResume(Context context) {
        if (module.webView != null) {
            module.webView.onResume();
        }
    }

    @Override
    public final void onPause(Context context) {
        if (module.webView != null) {
            module.webView.onPause();
        }
    }

    @Override
    public final View getView() {
        return module.getView();
    }

    @Override
    public final void onShown() {
        // The banner's view takes the size the response gives its ad (dp), as the frame shows it.
        View view = module.getView();
        if (module.adSize != null && module.adSize.width > 0) {
            view.setLayoutParams(new FrameLayout.LayoutParams(AdUtils.dpToPx(view.getContext(), module.adSize.width),
                    AdUtils.dpToPx(view.getContext(), module.adSize.height)));
        }
        notifyAdLoad();
    }

    @Override
    public final int getRefreshInterval() {
        int seconds = ResponseMetadataFactory.create(context).get().refreshInterval;
        return seconds > 0 ? seconds : REFRESH_INTERVAL;
    }

    @Override
    public final void destroy() {
        if (module.webView != null) {
            module.webView.destroy();
        }
    }
}
