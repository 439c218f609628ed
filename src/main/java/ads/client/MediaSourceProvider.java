/*
 * Subclasses build the store from a URL and report their kind; the base only takes the request
 * source's Context, once, at construction.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the sample source of an ad's video from its address, in the context of the ad that
 * plays it; getType says which kind of source it builds.
 */
public abstract class MediaSourceProvider {
    public final Context context;

    public MediaSourceProvider(AdRequestSource adRequestSource) {
        this.context = adRequestSource.getContext();
    }

    public abstract SampleStore createMediaSource(String url);

    public abstract int getType();
}
