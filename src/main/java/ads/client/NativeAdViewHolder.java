/*
 * Ties a caller's clickable asset views to a served ad. unwrapAd turns the wrapper the module
 * sends into the ad's interface. setClickHandler then gives each asset view a listener that
 * reports the click with the asset's name, and untrackViews clears those listeners. The map and
 * the views belong to the caller, and the holder only keeps references to them.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import java.util.Map;

import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The module's INativeAdViewHolderDelegate (IClientApi call 11): the caller's native ad view and its
 * clickable asset views by asset name. Once given the ad (code 1), a click on a registered view is
 * the ad's click; code 3 records the ad's impression; code 2 lets the views go.
 */
public final class NativeAdViewHolder extends NativeAdViewHolderDelegateStub {
    public final View adView;
    public final Map<String, View> clickableAssets;

    public NativeAdViewHolder(View adView, Map<String, View> clickableAssets) {
        this.adView = adView;
        this.clickableAssets = clickableAssets;
    }

    /** The served ad in a wrapper: the app's UnifiedNativeAd, or the IUnifiedNativeAd itself. */
    public static UnifiedNativeAdInterface unwrapAd(ObjectWrapper wrapper) {
        Object ad = ObjectWrapper2.unwrap(wrapper);
        // If the wrapper unwraps to null, the cast lets it through and null is returned; any other
        // type throws ClassCastException.
        return ad instanceof UnifiedNativeAd ? ((UnifiedNativeAd) ad).delegate : (UnifiedNativeAdInterface) ad;
    }

    @Override
    public final void setClickHandler(ObjectWrapper adWrapper) {
        UnifiedNativeAdInterface ad = unwrapAd(adWrapper);
        for (Map.Entry<String, View> asset : clickableAssets.entrySet()) {
            // Each listener captures its own entry, so a click on the view stored under "icon"
            // sends a bundle with asset_id "icon". A second call replaces the listeners, because a
            // view keeps only one OnClickListener.
            asset.getValue().setOnClickListener(view -> {
                Bundle click = new Bundle();
                click.putString("asset_id", asset.getKey());
                try {
                    ad.performClick(click);
                } catch (RemoteException e) {
                    // The failure is logged, not rethrown, because an OnClickListener lambda
                    // cannot throw the checked RemoteException.
                    AdsLog.warn("Could not record the click.", e);
                }
            });
        }
    }

    @Override
    public final void setImpressionHandler(ObjectWrapper adWrapper) {
        try {
            unwrapAd(adWrapper).recordImpression(new Bundle());
        } catch (RemoteException e) {
            AdsLog.warn("Could not record the impression.", e);
        }
    }

    @Override
    public final void untrackViews() {
        // Only the asset views lose their listeners; adView is left untouched.
        for (View view : clickableAssets.values()) {
            view.setOnClickListener(null);
        }
    }
}
