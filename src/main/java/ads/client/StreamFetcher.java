package ads.client;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.Future;

@RuntimeMarker
public final class StreamFetcher {

    /**
     * Each call builds a new StreamLoader for the given context.
     */
    public static Future<InputStream> fetch(Context context, RewardedAdParams params) {
        return new StreamLoader(context).load(params);
    }

    public final Context context;

    public StreamFetcher(Context context) {
        this.context = context;
    }

    /** Fetches the stream of the request for this fetcher's context (StreamLoader). */
    public final ListenableFuture<InputStream> fetch(RewardedAdParams params) {
        return new StreamLoader(context).load(params);
    }

    /**
     * What fetch builds under the name StreamLoader (not the loader of that name, which falls
     * back on another source): the load of the request's stream from the host's ad request
     * service. That service answers through its response listener (IAdResponseListener), whose
     * interface carries no method in this tree, so no stream can come back: the load fails at
     * once with IntBackedStub, which sends StreamLoader to its fallback source.
     */
    public static final class StreamLoader {
        public final Context context;

        public StreamLoader(Context context) {
            this.context = context;
        }

        public final ListenableFuture<InputStream> load(RewardedAdParams params) {
            return Futures.immediateFailedFuture(new IntBackedStub(0));
        }
    }
}
