/*
 * Adds a session id to a result Bundle under the key "ms". The cast fails if the result is not a
 * Bundle.
 */
package ads.client;

import android.os.Bundle;

public final class SessionBundleWriter implements Callback3 {
    public final String sessionId;

    public SessionBundleWriter(String str) {
        this.sessionId = str;
    }

    @Override
    public final void onResult(Object obj) {
        ((Bundle) obj).putString("ms", this.sessionId);
    }
}
