/*
 * Base of the AudioTrack position tracker: it only keeps the configured track and never reports a
 * timestamp.
 */
package ads.client;

import android.media.AudioTrack;

/**
 * Tracks the playing position of an AudioTrack. This base reads no timestamps (updateTimestamp
 * says there is none); AudioTimestampTracker reads them where the platform has them.
 */
public class BaseAudioPositionTracker {
    public AudioTrack audioTrack;

    public BaseAudioPositionTracker(AccessMarker marker) {
    }

    /**
     * The non-PCM flag is ignored here; only the track is kept, for subclasses to query.
     */
    public void configure(AudioTrack audioTrack, boolean outputEncodingIsNonPcm) {
        this.audioTrack = audioTrack;
    }

    /** Whether a new timestamp was read; the times below hold only after one was. */
    public boolean updateTimestamp() {
        return false;
    }

    /**
     * Callers must check updateTimestamp first; here it is always false, so both getters always
     * throw.
     */
    public long getTimestampNanoTime() {
        throw new UnsupportedOperationException();
    }

    public long getExtendedPosition() {
        throw new UnsupportedOperationException();
    }
}
