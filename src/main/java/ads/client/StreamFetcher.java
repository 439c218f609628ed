package ads.client;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.Future;

@RuntimeMarker
public final class StreamFetcher {

    /**
     * Each call builds a new StreamLoader for the given context.
     */
    public static Future<InputStream> fetch(Context context, StreamRequest params) {
        return new StreamLoader(context).load(params);
    }
}
