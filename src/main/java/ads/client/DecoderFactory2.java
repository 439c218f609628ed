package ads.client;

/**
 * Single-method factory that produces a decoder bridge.
 */
public interface DecoderFactory2 {
    AbstractAdBridge createDecoder(AdRequestSource adRequestSource, int i, String str, AdVideoConfig adVideoConfig);
}
