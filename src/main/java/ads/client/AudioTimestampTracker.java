/*
 * Turns the frame position of an AudioTrack timestamp into one that keeps growing after the raw
 * position wraps around. updateTimestamp polls the track, counts each drop in frame position as
 * one wrap, and stores the extended value that getExtendedPosition returns. configure starts the
 * count over for a new track.
 */
package ads.client;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

@TargetApi(19)
public final class AudioTimestampTracker extends BaseAudioPositionTracker {
    public long lastFramePosition;
    public final AudioTimestamp timestamp = new AudioTimestamp();
    public long wrapCount;
    public long extendedPosition;

    public AudioTimestampTracker() {
        super(null);
    }

    @Override
    public final void configure(AudioTrack audioTrack, boolean outputEncodingIsNonPcm) {
        super.configure(audioTrack, outputEncodingIsNonPcm);
        // Clears the wrap state so a new track does not inherit an old wrap count or last
        // position.
        this.wrapCount = 0L;
        this.lastFramePosition = 0L;
        this.extendedPosition = 0L;
    }

    @Override
    public final long getExtendedPosition() {
        return this.extendedPosition;
    }

    @Override
    public final long getTimestampNanoTime() {
        return this.timestamp.nanoTime;
    }

    @Override
    public final boolean updateTimestamp() {
        // When getTimestamp returns false, the tracked positions keep their previous values.
        boolean updated = this.audioTrack.getTimestamp(this.timestamp);
        if(updated) {
            long framePosition = this.timestamp.framePosition;
            // a smaller frame position than before counts as a wrap-around
            if(this.lastFramePosition > framePosition) {
                this.wrapCount += 1L;
            }

            this.lastFramePosition = framePosition;
            // Each wrap adds 2^32 frames. With wrapCount 1 and framePosition 100, the extended
            // position is 4294967396.
            this.extendedPosition = framePosition + (this.wrapCount << 32);
        }

        return updated;
    }
}
