/*
 * Keeps an optional context and options, and gives out one lasting identifier that it reads from,
 * or writes to, a private preferences file.
 */
package ads.client;

import android.content.SharedPreferences;

import android.content.Context;
import androidx.annotation.Nullable;
import java.util.UUID;

/**
 * Hands out the app's identifier for ads, which the request's signals and its web view carry, and
 * the client's options (its signals, RequestOptions) that the request's web views carry.
 */
public final class IdentifierClient {
    public static final String PREFERENCES = "ads_identifier";
    public static final String KEY = "identifier";
    @Nullable
    public final Context context;

    @Nullable
    public final RequestOptions requestOptions;

    public IdentifierClient(@Nullable Context context, @Nullable RequestOptions requestOptions) {
        this.context = context;
        this.requestOptions = requestOptions;
    }

    /** The app's identifier for ads: made once, at random, and kept in the app's preferences. */
    public final synchronized String getIdentifier(Context fallbackContext) {
        // The held context wins; the caller's context is used only when the held one is null.
        SharedPreferences preferences = (context != null ? context : fallbackContext)
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String identifier = preferences.getString(KEY, null);
        if (identifier == null) {
            identifier = UUID.randomUUID().toString();
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the next call reads the same identifier. Because the method is
            // synchronized, two first calls on this client cannot make two identifiers.
            preferences.edit().putString(KEY, identifier).apply();
        }
        return identifier;
    }
}
