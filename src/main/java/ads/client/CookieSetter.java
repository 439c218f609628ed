/*
 * Holds only the context it was built with and defines no handling method itself.
 */
package ads.client;

import android.content.Context;

/**
 * Handles the setCookie setting of an ad response in the request's context.
 */
public final class CookieSetter {
    public final Context context;

    public CookieSetter(Context context) {
        this.context = context;
    }
}
