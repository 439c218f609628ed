package app.ads.overlay;

import ads.client.AdWebView3;
import ads.client.VisibilityListener;

public final class OverlayListener implements VisibilityListener {
	public final OverlayBase owner;

	/**
	 * Both show and hide are forwarded. Nothing happens if the owner has no WebView.
	 */
	@Override
	public final void onVisibilityChanged(boolean show) {
		AdWebView3 webView = this.owner.webView;
		if(webView != null)
			webView.showOverlay();
	}

	/**
	 * Takes in the parent.
	 */
	public OverlayListener(OverlayBase parent) {
		super();
		this.owner = parent;
	}
}
