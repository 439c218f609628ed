package ads.client;

/**
 * Mutable playback state. It starts as not started and not finished, with a zero start time and no
 * layout.
 */
public final class PlaybackOptions {
    public String tag;
    public boolean started = false;
    public boolean finished = false;
    public long startTime = 0;
    public ViewLayoutState layoutState = null;
}
