/*
 * Has only a private constructor, so no instance can be made outside it.
 */
package ads.client;

/**
 * Marker type of ArrayByteDecoder's second constructor.
 */
public final class DecoderAccessMarker {
    private DecoderAccessMarker() {}
}
