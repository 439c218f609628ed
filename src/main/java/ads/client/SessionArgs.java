/*
 * Holds a request string as name, a loader-service listener and a Bundle of extras, each in a
 * final field set once by the constructor.
 */
package ads.client;

import android.os.Bundle;

public final class SessionArgs {
    public final String           name;
    public final IAdLoaderService listener;
    public final Bundle           extras;


    public SessionArgs(String request, String blockId, Bundle extras,
        IAdLoaderService listener) {
        this.name = request;
        this.listener = listener;
        this.extras = extras;
    }
}
