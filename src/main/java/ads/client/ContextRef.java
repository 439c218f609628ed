/*
 * Immutable wrapper of one context, fixed at construction; it keeps whichever context it was
 * given.
 */
package ads.client;

import android.content.Context;

/** A reference to a context (ContextProvider wraps the current one per get). */
public final class ContextRef {
    public final Context context;

    public ContextRef(Context context) {
        this.context = context;
    }
}
