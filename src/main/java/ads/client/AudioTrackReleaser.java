/*
 * Flushes and releases an AudioTrack on its own thread, then opens the owner's release condition
 * so threads waiting on it can continue.
 */
package ads.client;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {
    public final AudioSink owner;
    public final AudioTrack track;

    public AudioTrackReleaser(AudioSink owner, AudioTrack audioTrack) {
        this.owner = owner;
        this.track = audioTrack;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            // Flush runs before release, so pending audio data is discarded while the track is
            // still usable.
            this.track.flush();
            this.track.release();
        } finally {
            // Always signal waiters, even if releasing the track failed.
            AudioSink.getReleaseCondition(this.owner).open();
        }
    }
}
