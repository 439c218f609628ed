/*
 * Holds a single context, fixed at construction and exposed as a public final field.
 */
package ads.client;

import android.content.Context;

/** A service bound to the context it was made with (ContextServiceFactory makes one per get). */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
