package app.ads.overlay;

import androidx.annotation.Keep;
import ads.client.TouchDispatcher;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

@Keep
public final class OverlayLayout extends RelativeLayout {
	public TouchDispatcher touchHandler;
	public boolean touchBlocked;

	/**
	 * The dispatcher gets the browser package and the url it should use.
	 */
	public OverlayLayout(Context context, String browserPackage, String url) {
		super(context);
		this.touchHandler = new TouchDispatcher(context, browserPackage);
		this.touchHandler.setUrl(url);
	}

	/**
	 * Forwards touches to the dispatcher unless blocked; never intercepts them.
	 */
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		// While touchBlocked is set, touches skip the dispatcher.
		if(!touchBlocked)
			touchHandler.handleTouchEvent(motionEvent);
		// Returning false means the layout never takes touches from its children.
		return false;
	}
}
