/*
 * Keeps a running click total in the private "ads_clicks" preferences under "clicks". onAdClicked
 * reads the stored count, adds one and writes it back, and getClicks reads the count, giving zero
 * when nothing has been stored yet.
 */
package ads.client;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the count of the app's ad clicks in its preferences.
 */
public final class ClickStore implements AdClickListener {
    public static final String PREFERENCES = "ads_clicks";
    public static final String KEY = "clicks";
    public final Context context;
    public final Object store;

    public ClickStore(Context context, Object store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public final void onAdClicked() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a getClicks right after this already sees the new total.
        preferences.edit().putInt(KEY, preferences.getInt(KEY, 0) + 1).apply();
    }

    public final int getClicks() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(KEY, 0);
    }
}
