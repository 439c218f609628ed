/*
 * Mutable holder of playback options; mimeType starts null, and the rest start false, zero or
 * null.
 */
package ads.client;

public final class PlaybackOptions {
    public String mimeType;
    public boolean selected = false;
    public boolean forced = false;
    public long timeOffset = 0;
    public ViewLayoutState extra = null;
}
