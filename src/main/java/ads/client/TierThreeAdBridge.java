/*
 * Fixes the prefetch bridge's byte argument at 0 and passes a null config.
 */
package ads.client;

/** DecoderFactory's cache at the hard player limit: holds no bytes, the view reads the video from the URL. */
public final class TierThreeAdBridge extends PrefetchBridge {
    public TierThreeAdBridge(AdRequestSource requestSource) {
        super(requestSource, 0, null);
    }
}
