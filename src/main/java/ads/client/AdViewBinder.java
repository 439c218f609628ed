/*
 * bind replaces whatever a container shows with the ad's view, working only from its two
 * arguments.
 */
package ads.client;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a rendered banner's view into the container the request's component shows it in.
 */
public final class AdViewBinder {
    public final Context context;
    public final AdConfigs component;

    public AdViewBinder(Context context, AdConfigs component) {
        this.context = context;
        this.component = component;
    }

    /** Puts the ad's view in the container, in place of what it showed. */
    public final void bind(ViewGroup container, View adView) {
        container.removeAllViews();
        // A view can have only one parent, and addView throws if the child still has one. So the
        // ad view is first taken out of any other group; if the container was its parent,
        // removeAllViews has already done this.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
    }
}
