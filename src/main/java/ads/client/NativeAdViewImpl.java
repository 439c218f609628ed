package ads.client;

import android.content.Context;
import android.view.View;

/**
 * A native ad's view as NativeAdViewFactory builds it: the view with its options, the service
 * toggle that follows its window state, and the number it was given.
 */
public final class NativeAdViewImpl {
    public final ServiceToggle serviceToggle;
    public final Context context;
    public final AdViewOptions options;
    public final View view;
    public final int value;

    public NativeAdViewImpl(ServiceToggle serviceToggle, Context context, AdViewOptions options, View view, int value) {
        this.serviceToggle = serviceToggle;
        this.context = context;
        this.options = options;
        this.view = view;
        this.value = value;
    }
}
