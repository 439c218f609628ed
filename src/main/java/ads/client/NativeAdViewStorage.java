/*
 * Declares the client-side way to make a native ad view delegate from a context and two frame
 * layouts.
 */
package ads.client;

import android.content.Context;
import android.widget.FrameLayout;

/** The client's own way to a native ad view delegate. */
public interface NativeAdViewStorage {
    NativeAdViewDelegate create(Context context, FrameLayout adView, FrameLayout assetsView);
}
