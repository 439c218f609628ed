package app.ads.overlay;

import ads.client.AdWebView3;
import androidx.annotation.Keep;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Saves the WebView's layout params, parent and index in the parent, then detaches the WebView
 * from its parent.
 */
@Keep
public final class OverlayState {
	public final ViewGroup.LayoutParams layoutParams;
	public final Context context;
	public final ViewGroup parentView;
	public final int index;

	/**
	 * Saves the state of the webView and its parent, then removes it from the parent.
	 *
	 * @throws OverlayException If the WebView parent is not a ViewGroup.
	 */
	public OverlayState(AdWebView3 webView) throws OverlayException {
		this.layoutParams = webView.getLayoutParams();
		ViewParent parent = webView.getParent();
		this.context = webView.getAppContext();
		// The index is read before removeView, so the saved slot in the parent is still correct.
		if(parent != null && parent instanceof ViewGroup) {
			this.parentView = (ViewGroup)parent;
			this.index = this.parentView.indexOfChild(webView.getView());
			this.parentView.removeView(webView.getView());
			// The WebView stays paused while it is detached for the overlay.
			webView.setPaused(true);
		}
		else
			throw new OverlayException("Could not get the parent of the WebView for an overlay.");
	}
}
