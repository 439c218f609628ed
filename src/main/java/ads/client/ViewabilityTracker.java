package ads.client;

import android.content.Context;

/**
 * Tracks the viewability of the ads rendered in one request's context, for the app of the given package.
 */
public final class ViewabilityTracker {
    public final Context context;
    public final String packageName;

    public ViewabilityTracker(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
