/*
 * Stand-in for the host's advertising-id client, which the signal tasks read the id and the
 * limit-ad-tracking choice through (AdvertisingIdTask); the host service can't be had here. It
 * answers one id per app install, kept in the app's preferences, with tracking not limited.
 */
package ads.signals.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public final class AdIdClient {
    public final Context context;

    public AdIdClient(Context context) {
        this.context = context;
    }

    public Info getInfo() throws IOException {
        SharedPreferences prefs = context.getSharedPreferences("ad_id_client", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            if (!prefs.edit().putString("id", id).commit()) {
                throw new IOException("advertising id not stored");
            }
        }
        return new Info(id, false);
    }

    public static final class Info {
        public final String id;
        public final boolean limited;

        public Info(String id, boolean limited) {
            this.id = id;
            this.limited = limited;
        }

        public String getId() {
            return id;
        }

        public boolean isLimited() {
            return limited;
        }
    }
}
