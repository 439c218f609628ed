/*
 * A PrefetchBridge built from a request source and a video config, with -1 as the middle argument.
 */
package ads.client;

/** DecoderFactory's cache below the hard player limit (player type 1): the whole video, read again up to the config's retry count when a read fails. */
public final class RetryAdBridge extends PrefetchBridge {
    public RetryAdBridge(AdRequestSource requestSource, AdVideoConfig config) {
        super(requestSource, -1, config);
    }
}
