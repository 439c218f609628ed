package ads.client;

import androidx.annotation.Keep;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

/**
 * Throttle helper for SurfaceTexture frame callbacks.
 */
@Keep
@TargetApi(14)
public final class TextureFrameThrottle {

    public final long minIntervalNanos;

    public boolean pendingFirstFrame;
    public long lastTimestampNs;

    /**
     * Create a new {@link TextureFrameThrottle} with the default rate
     * limiting.
     */
    public TextureFrameThrottle() {
        // The interval is read once here and converted from ms to ns; later flag changes do not
        // affect this instance.
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(AdLogger.getDeviceInfo().getValue(FeatureFlags.FRAME_UPDATE_INTERVAL_MS).longValue());
        this.pendingFirstFrame = true;
    }

    /**
     * Reset the throttle; the next frame reported via {@link #maybeNotifyFrame} will trigger an
     * update callback.
     */
    public void reset() {
        pendingFirstFrame = true;
    }

    /**
     * Inform the throttle of a new frame and potentially post a frame update for the
     * {@link VideoEventListener} on the main thread.
     */
    public void maybeNotifyFrame(SurfaceTexture texture, VideoEventListener videoEventListener) {
        // Returns before touching state, so a pending first frame stays pending.
        if (videoEventListener == null) {
            return;
        }

        long timestampNs = texture.getTimestamp();

        // The first frame after construction or reset always passes; abs lets a timestamp that
        // jumps back by the interval pass too.
        if (pendingFirstFrame || Math.abs(timestampNs - lastTimestampNs) >= minIntervalNanos) {
            pendingFirstFrame = false;
            lastTimestampNs = timestampNs;

            // Only posts; the listener runs later on the main thread.
            PermissionUtil.mainHandler.post(new RunnableTask(this, videoEventListener));
        }
    }
}
