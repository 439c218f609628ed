/*
 * Fixes the prefetch bridge's byte argument at -1 and forwards the given config unchanged.
 */
package ads.client;

/** DecoderFactory's cache below the soft player limit (player type 3): the whole video, with the config's retries. */
public final class TierOneAdBridge extends PrefetchBridge {
    public TierOneAdBridge(AdRequestSource requestSource, AdVideoConfig config) {
        super(requestSource, -1, config);
    }
}
