/*
 * Static helpers that attach view-tree layout and scroll listeners by wrapping them in
 * WeakGlobalLayoutListener or WeakScrollListener and calling register on a new wrapper.
 */
package ads.client;

import android.view.View;
import android.view.ViewTreeObserver;

@RuntimeMarker
public final class ViewObservers {
    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        new WeakGlobalLayoutListener(view, listener).register();
    }

    public static void addScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        new WeakScrollListener(view, listener).register();
    }
}
