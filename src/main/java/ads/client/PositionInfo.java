/*
 * Mutable holder of position, window, period, live and buffering fields, with no logic.
 */
package ads.client;

public final class PositionInfo {
    public long positionUs;

    public long contentPositionUs;

    public long windowStartUs;

    public long durationUs;

    public int windowIndex;

    public int periodIndex;
    public Object manifest;

    public boolean isLive;

    public boolean isDynamic;

    public long bufferedPositionUs;
}
