/*
 * Fixes the base bridge's other two arguments to -1 and null, so only the request source varies.
 */
package ads.client;

/** DecoderFactory's cache for one stream below the soft player limit (player type 1): the whole video. */
public final class SingleAdBridge extends PrefetchBridge {
    public SingleAdBridge(AdRequestSource requestSource) {
        super(requestSource, -1, null);
    }
}
