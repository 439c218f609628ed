/*
 * A one-field holder of the Context, set at construction and never changed.
 */
package ads.client;

import android.content.Context;

/** Holds the Context that the native ad's viewability is tracked in; no caller calls a method on it. */
public final class ViewabilityTracker {
    public final Context context;

    public ViewabilityTracker(Context context) {
        this.context = context;
    }
}
