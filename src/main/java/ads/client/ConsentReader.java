package ads.client;

import android.content.Context;

/**
 * Reads the user's consent in the ad's context.
 */
public final class ConsentReader {
    public final Context context;

    public ConsentReader(Context context) {
        this.context = context;
    }
}
