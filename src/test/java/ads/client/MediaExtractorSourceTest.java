/*
 * Registers one audio track with Robolectric's ShadowMediaExtractor for a URI: 44.1 kHz, two
 * channels, a duration of 2,000,000 microseconds and sample bytes 1 to 6. It then reads the track
 * back through MediaExtractorSource. The checks cover the track count and format, a read that
 * yields only the format, and a sample read into a buffer.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaExtractorSourceTest {

    @Test
    public void readsTrackInfoFormatAndSamplesFromThePlatformExtractor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("https://ads.example/framework.mp4");
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        format.setLong(MediaFormat.KEY_DURATION, 2000000L);
        // The track is keyed by the DataSource built from this context and URI, the same pair that
        // is passed to MediaExtractorSource below.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, uri, null), format, new byte[] {1, 2, 3, 4, 5, 6});

        MediaExtractorSource source = new MediaExtractorSource(context, uri, null, 2);
        assertTrue(source.skipToTimestamp(0));
        assertEquals(1, source.getTrackCount());
        // The returned format's key field carries the MIME type, and its timestamp field carries
        // the duration.
        assertEquals("audio/mp4a-latm", source.getTrackFormat(0).key);
        assertEquals(2000000L, source.getTrackFormat(0).timestamp);

        source.setSampleEntry(0, 0);
        TrackInfoHolder holder = new TrackInfoHolder();
        DecoderInputBuffer2 buffer = new DecoderInputBuffer2(0);
        // With no data buffer yet, the read returns -4 and fills only the holder's format, here
        // 44100 Hz and 2 channels.
        assertEquals(-4, source.readSampleData(0, 0, holder, buffer, false));
        assertEquals(44100, holder.format.sampleRate);
        assertEquals(2, holder.format.channelCount);

        buffer.data = ByteBuffer.allocate(64);
        // Once the buffer has 64 bytes of room, the read returns -3 and writes sample bytes. The
        // position is left at the reported size, and byte 0 is the first sample byte, 1.
        assertEquals(-3, source.readSampleData(0, 0, holder, buffer, false));
        assertTrue(buffer.size > 0);
        assertEquals(buffer.size, buffer.data.position());
        assertEquals(1, buffer.data.get(0));
    }
}
