/*
 * Pairs a ConsentCallback with an optional AdWebView3 and supplies an opened-listener set that
 * runs on the shared background executor. With the one-argument constructor there is no web view,
 * so getWebViewView returns null and release does nothing.
 */
package ads.client;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

public class AdWebViewHolder implements ActionModule, RenderListener {
    @Nullable
    public final AdWebView3 webView;
    public final ConsentCallback config;

    public AdWebViewHolder(ConsentCallback consentCallback) {
        this(consentCallback, null);
    }

    public Set<ValueExecutor<AdEventListener6>> createListeners(
        AdOpenedListener adOpenedListener) {
        // A one-element set, so the listener is registered once, with
        // Singletons.backgroundExecutor.
        return Collections.singleton(
            ValueExecutor.of(adOpenedListener, Singletons.backgroundExecutor));
    }

    @Nullable
    public final AdWebView3 getWebView() {
        return this.webView;
    }

    public final ConsentCallback getConfig() {
        return this.config;
    }

    @Nullable
    public final View getWebViewView() {
        if (this.webView == null) {
            return null;
        }
        return this.webView.getWebView();
    }

    public final void release() {
        // Closes the default bridge only when both the web view and its bridge exist.
        if (this.webView != null && this.webView.getDefaultBridge() != null) {
            this.webView.getDefaultBridge().close();
        }
    }

    public AdWebViewHolder(ConsentCallback consentCallback, @Nullable AdWebView3 adWebView) {
        this.config = consentCallback;
        this.webView = adWebView;
    }
}
