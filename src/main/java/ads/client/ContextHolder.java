/*
 * Immutable wrapper of one context, set at construction and read directly.
 */
package ads.client;

import android.content.Context;

/** Holds a context (ContextFactory makes one per get). */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
