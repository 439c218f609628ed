/*
 * Resets an AudioSink between two initializations and checks that the first AudioTrack ends up
 * released while the sink is initialized again. The ten-second timeout turns a hang in the wait
 * for the release into a failure.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;
import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioSinkTest {
    /** A reset track is released on a thread of its own; the next track waits for that release. */
    @Test(timeout = 10000)
    public void aResetTrackIsReleasedBeforeTheNextIsBuilt() throws Exception {
        AudioSink sink = new AudioSink();
        sink.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 2), 0);
        sink.initialize(0);
        // Kept so its state can still be read after reset and the second initialize.
        AudioTrack first = sink.audioTrack;
        sink.reset();
        sink.initialize(0);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, first.getState());
        assertTrue(sink.isInitialized());
    }
}
