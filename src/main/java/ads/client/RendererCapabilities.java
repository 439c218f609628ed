/*
 * Lets a player ask a renderer which formats it can play, how far it can switch between MIME
 * types, and which track type it serves.
 */
package ads.client;

/** What a renderer can play. */
public interface RendererCapabilities {
    /** The renderer's support for the format: 3 plays it, lower levels less; flags above bit 1. */
    int getFormatSupport(Format format);

    /** How far the renderer can switch between formats of different MIME types (0: not at all). */
    int supportsMixedMimeTypeAdaptation();

    int getTrackType();
}
