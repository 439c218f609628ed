/*
 * Declares what a buffer-backed video cache exposes to its reader; the constructor only passes the
 * request source up to AbstractAdBridge.
 */
package ads.client;

import java.nio.ByteBuffer;

/**
 * A video cache that holds the first bytes of the ad's video (or all of it, for an asset) in a
 * buffer; a view given the cache's "cache:" path reads them from there and the rest from the URL.
 */
public abstract class CachedDataBridge extends AbstractAdBridge {
    public CachedDataBridge(AdRequestSource requestSource) {
        super(requestSource);
    }

    /** The cached bytes, from position 0 to the limit. */
    public abstract ByteBuffer getData();

    /** The video's URL. */
    public abstract String getUrl();

    /** True when the buffer holds the whole video. */
    public abstract boolean isAsset();
}
