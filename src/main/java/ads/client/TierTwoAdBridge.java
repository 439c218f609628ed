/*
 * 512 * 1024 = 524,288 bytes is the cap handed to the prefetch bridge, together with the given
 * config.
 */
package ads.client;

/** DecoderFactory's cache between the soft and hard player limits (player type 3): the video's first 512 KB, with the config's retries; the view reads the rest from the URL. */
public final class TierTwoAdBridge extends PrefetchBridge {
    public TierTwoAdBridge(AdRequestSource requestSource, AdVideoConfig config) {
        super(requestSource, 512 * 1024, config);
    }
}
