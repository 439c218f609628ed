package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleQueue2Test {
    final SampleQueue2 queue = new SampleQueue2(new DefaultAllocator(true, 65536));
    final FormatHolder holder = new FormatHolder();
    final DecoderInputBuffer buffer = new DecoderInputBuffer(0);

    void write(long timeUs, int flags, int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        queue.sampleData(new NalBuffer(data), data.length);
        queue.sampleMetadata(timeUs, flags, data.length, 0, null);
    }

    byte[] read(boolean loadingFinished) {
        buffer.clear();
        assertEquals(-4, queue.readData2(holder, buffer, false, loadingFinished, 0));
        return Arrays.copyOf(buffer.buffer.array(), buffer.buffer.position());
    }

    @Test
    public void buffersSamplesAndHandsThemOutInOrderAfterTheirFormat() {
        buffer.buffer = ByteBuffer.allocate(16);
        Format format = Format.createAudioSampleFormat("1", "audio/ac3", null, -1, -1, 6, 48000, null, null, 0, "en");
        queue.setFormat(format);
        write(0, 0, 9);            // before the first key frame: dropped
        write(32000, 1, 10, 11, 12);
        write(64000, 0, 13, 14, 15, 16);

        assertEquals(-5, queue.readData2(holder, buffer, false, false, 0));
        assertSame(format, holder.format);
        assertArrayEquals(new byte[] {10, 11, 12}, read(false));
        assertEquals(32000, buffer.timestampUs);
        assertArrayEquals(new byte[] {13, 14, 15, 16}, read(false));
        assertEquals(64000, buffer.timestampUs);

        buffer.clear();
        assertEquals(-3, queue.readData2(holder, buffer, false, false, 0));
        assertArrayEquals(new byte[0], read(true));
        assertTrue(buffer.isEndOfStream());
    }

    @Test
    public void skipsToTheKeyFrameBeforeATimeWithinTheQueue() {
        buffer.buffer = ByteBuffer.allocate(16);
        queue.setFormat(Format.createAudioSampleFormat("1", "audio/ac3", null, -1, -1, 2, 48000, null, null, 0, null));
        write(0, 1, 1);
        write(10, 0, 2);
        write(20, 1, 3);
        write(30, 0, 4);
        assertEquals(false, queue.attemptSkipTo(40, false));
        assertTrue(queue.attemptSkipTo(25, false));
        queue.readData2(holder, buffer, false, false, 0);
        assertArrayEquals(new byte[] {3}, read(false));
        assertEquals(20, buffer.timestampUs);
    }

    @Test
    public void anEncryptedSampleBeforeTheOffsetKeepsItsFlagAndLosesItsHeader() {
        buffer.buffer = ByteBuffer.allocate(16);
        queue.setFormat(Format.createAudioSampleFormat("1", "audio/ac3", null, -1, -1, 2, 48000, null, null, 0, null));
        byte[] data = {0, 7, 8}; // signal byte: no subsamples, no IV
        queue.sampleData(new NalBuffer(data), data.length);
        queue.sampleMetadata(0, 1 | 1 << 30, data.length, 0, new SampleCrypto(new byte[16], 1));
        queue.readData2(holder, buffer, false, false, 10);
        buffer.clear();
        assertEquals(-4, queue.readData2(holder, buffer, false, false, 10));
        assertTrue(buffer.isEncrypted());
        assertTrue(buffer.hasFlag(Integer.MIN_VALUE));
        assertArrayEquals(new byte[] {7, 8}, Arrays.copyOf(buffer.buffer.array(), buffer.buffer.position()));
    }
}
