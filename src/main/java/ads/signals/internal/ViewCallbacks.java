package ads.signals.internal;

import android.view.View;

/**
 * Callbacks for a view being attached, an overlay being removed, and layout being ready.
 */
public interface ViewCallbacks {

	void onViewAttached(View view);

	void onOverlayRemoved();

	void onLayoutReady();
}
