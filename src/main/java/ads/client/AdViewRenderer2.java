/*
 * Creates an open-measurement ad session for a web-view ad after it loads, and emits an impression
 * event on open while a session is held. onAdLoaded acts only for formats 3 and 7, and only when
 * the response enables OMID and the locator reports it active. onDestroyed clears the session, so
 * later opens emit nothing.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.ServiceLocator;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.HashMap;

public final class AdViewRenderer2 implements OverlayLifecycleListener, AdLoadListener {
    public final AdSizeParcel adSize;
    public final int adFormat;
    @Nullable
    public final AdWebView3 adView;
    public final AdResponse adResponse;
    /**
     * Null until onAdLoaded stores a session, and reset to null by onDestroyed.
     */
    @Nullable
    public ObjectWrapper adSession;
    public final Context context;

    public AdViewRenderer2(Context context, @Nullable AdWebView3 adView, AdResponse adResponse, AdSizeParcel adRequestParcel, int i) {
        this.context = context;
        this.adView = adView;
        this.adResponse = adResponse;
        this.adSize = adRequestParcel;
        this.adFormat = i;
    }

    @Override
    public final void onDestroyed() {
        this.adSession = null;
    }

    @Override
    public final void onOpened() {
        if (this.adSession != null && this.adView != null) {
            this.adView.emitMap("onSdkImpression", new HashMap());
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onAdLoaded() {
        if ((this.adFormat == 7 || this.adFormat == 3) && this.adResponse.enableOmid && this.adView != null && ServiceLocator.getInstance().isOmidActive(this.context)) {
            AdSizeParcel adRequestParcel = this.adSize;
            int i = adRequestParcel.width;
            int i2 = adRequestParcel.height;
            // Joins width and height with a dot; for example, 320 and 50 give "320.50".
            String omidPartnerName = new StringBuilder(23).append(i).append(".").append(i2).toString();
            // A media_type of 0 gives null; any other value, including the -1 default for a
            // missing key, gives "javascript".
            String mediaType2 = this.adResponse.omidSettings.optInt("media_type", -1) == 0 ? null : "javascript";
            this.adSession = ServiceLocator.getInstance().createAdSession(omidPartnerName, this.adView.getWebView(), "", "javascript", mediaType2);
            // Registration and start happen only when the view exists; otherwise the session stays
            // stored but unstarted, and onOpened still emits.
            if (this.adSession != null && this.adView.getView() != null) {
                ServiceLocator.getInstance().registerAdView(this.adSession, this.adView.getView());
                this.adView.setAdOverlay(this.adSession);
                ServiceLocator.getInstance().startAdSession(this.adSession);
            }
        }
    }
}
