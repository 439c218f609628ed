package ads.client;

import android.view.Surface;

/**
 * Listener for video output events: size changes, dropped frames and the output surface.
 */
public interface VideoSink extends DecoderListener {
    /**
     * Called when the size of the video changes.
     *
     * @param width The new width of the video.
     * @param height The new height of the video.
     * @param pixelAspectRatio The ratio of width to height for each pixel.
     */
    public void onVideoSizeChanged(int width, int height, float pixelAspectRatio);

    /**
     * Called when frames are dropped.
     *
     * @param consecutiveFrameDropCount The number of frames dropped.
     * @param elapsedTime The time over which the frames were dropped.
     */
    public void onFrameDropped(int consecutiveFrameDropCount, long elapsedTime);
    /**
     * Takes the Surface that video output goes to; the interface doc lists the output surface
     * among the events it handles.
     */
    public void setOutputSurface(Surface surface);
}
