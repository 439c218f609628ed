/*
 * Builds small MP4 files in memory from nested boxes and feeds them to Mp4Extractor. Most tests go
 * through ExtractorSampleSource, whose loader runs apart from the test thread; one drives the
 * extractor directly. bytes and ints make box bodies, box wraps them, audioEntry and track build
 * sample descriptions and sample tables, and movie lays out ftyp, moov and mdat so the chunk
 * offsets point at the right mdat bytes. Tests poll the source with waitForLoader until it is
 * prepared, enable tracks with setSampleEntry, and read them with readTrack.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mp4ExtractorTest {

    /**
     * A box is a 4-byte big-endian size that counts its own 8-byte header, then the 4-byte type,
     * then the children laid end to end; box("mdat", new byte[16]) is 24 bytes.
     */
    static byte[] box(String type, byte[]... children) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] child : children) body.write(child, 0, child.length);
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size())
                .putInt(Mp4BoxTypes.type(type)).put(body.toByteArray()).array();
    }

    /**
     * Packs each value as a 4-byte big-endian int, ByteBuffer's default order.
     */
    static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int value : values) buffer.putInt(value);
        return buffer.array();
    }

    /**
     * Keeps the low 8 bits of each value, so values above 127 such as 0x96 are written as that
     * unsigned byte.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** An audio sample entry: 6 reserved, data reference 1, 8 reserved, channels, 16 bits, rate. */
    static byte[] audioEntry(String type, int sampleRate, byte[] child) {
        // The 28-byte head is the entry body before its child. Offset 6 holds the data reference
        // index, 16 the channel count 2, 18 the sample size 16 and 24 the rate in 16.16 fixed
        // point. For 44100 and 48000 the shift passes the signed int range, but putInt writes the
        // same 32 bits, so the top 16 bits still read as the rate.
        byte[] head = ByteBuffer.allocate(28).putShort(6, (short) 1).putShort(16, (short) 2)
                .putShort(18, (short) 16).putInt(24, sampleRate << 16).array();
        return box(type, head, child);
    }

    /**
     * Every track has one chunk holding all its samples. stts gives each sample the same delta,
     * stsc puts sizes.length samples in chunk 1, stsz lists each size because its fixed size is 0,
     * and stco places the chunk at chunkOffset. mdhd's duration is delta times the sample count, 3
     * × 1024 for the AAC track. stsdSize overwrites the size field of a clone of the sample entry,
     * so the caller's array is untouched and a wrong size can be written on purpose.
     */
    static byte[] track(int id, int timescale, int delta, byte[] sampleEntry, int chunkOffset, int stsdSize, int... sizes) {
        return box("trak",
                box("tkhd", ints(0, 0, 0, id, 0, 1000)),
                box("mdia",
                        box("mdhd", ints(0, 0, 0, timescale, delta * sizes.length)),
                        box("hdlr", ints(0, 0, Mp4BoxTypes.type("soun"), 0, 0, 0), bytes(0)),
                        box("minf", box("smhd", ints(0, 0)), box("stbl",
                                box("stsd", ints(0, 1), ByteBuffer.wrap(sampleEntry.clone()).putInt(0, stsdSize).array()),
                                box("stts", ints(0, 1, sizes.length, delta)),
                                box("stsc", ints(0, 1, 1, sizes.length, 1)),
                                box("stsz", ints(0, 0, sizes.length), ints(sizes)),
                                box("stco", ints(0, 1, chunkOffset))))));
    }

    /** An AAC track of three samples and an AC-3 track of two, then their bytes in one mdat. */
    static byte[] movie(boolean malformed) {
        // esds: ES descriptor, decoder config, then the AudioSpecificConfig AAC LC, 44.1 kHz, stereo.
        byte[] esds = box("esds", ints(0), bytes(3, 25, 0, 1, 0, 4, 17, 0x40, 0x15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 2, 0x12, 0x10));
        byte[] aac = audioEntry("mp4a", 44100, esds);
        // dac3: 48 kHz, 3/2 channels and LFE.
        byte[] ac3 = audioEntry("ac-3", 48000, box("dac3", bytes(0x10, 0x3C, 0x40)));
        byte[] ftyp = box("ftyp", ints(Mp4BoxTypes.type("isom"), 0));
        // The moov is first built with zero chunk offsets only to learn its length; the offsets
        // don't change its size, so mdat's data starts past ftyp, this length and mdat's own
        // 8-byte header.
        int moovSize = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000), new byte[80]),
                track(1, 44100, 1024, aac, 0, aac.length, 10, 12, 14),
                track(2, 48000, 1536, ac3, 0, ac3.length, 8, 8)).length;
        int mdatStart = ftyp.length + moovSize + 8;
        // The AAC samples take 10 + 12 + 14 = 36 bytes, so the AC-3 chunk starts 36 bytes into
        // mdat's data; with malformed set, the AAC sample entry claims size 0.
        byte[] moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000), new byte[80]),
                track(1, 44100, 1024, aac, mdatStart, malformed ? 0 : aac.length, 10, 12, 14),
                track(2, 48000, 1536, ac3, mdatStart + 36, ac3.length, 8, 8));
        // Each mdat byte holds its own index, so a sample's first byte tells its offset in mdat:
        // 0, 10 and 22 for AAC, 36 and 44 for AC-3.
        byte[] samples = new byte[52];
        for (int i = 0; i < samples.length; i++) samples[i] = (byte) i;
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (byte[] part : new byte[][] {ftyp, moov, box("mdat", samples)}) file.write(part, 0, part.length);
        return file.toByteArray();
    }

    /**
     * Fails once the deadline has passed; otherwise it sleeps briefly so the loader thread can
     * progress, then idles the main looper so tasks queued on it run.
     */
    static void waitForLoader(long deadline) throws InterruptedException {
        assertTrue("loader timed out", System.currentTimeMillis() < deadline);
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads one enabled track to its end: its format, then each sample's time, size and first byte. */
    static List<Object> readTrack(ExtractorSampleSource source, int track, long deadline) throws Exception {
        List<Object> read = new ArrayList<>();
        TrackInfoHolder holder = new TrackInfoHolder();
        DecoderInputBuffer2 buffer = new DecoderInputBuffer2(0);
        int result;
        // -1 ends the loop. On -4 the holder's format is recorded, on -3 the buffer's sample, and
        // any other result waits for the loader before asking again.
        while ((result = source.readSampleData(track, 0, holder, buffer, false)) != -1) {
            if (result == -4) {
                read.add(holder.format);
            } else if (result == -3) {
                read.add(buffer.timeUs + "us " + buffer.size + "b @" + buffer.data.get(0));
                buffer.data = null;
            } else {
                waitForLoader(deadline);
            }
        }
        return read;
    }

    @Test
    public void readsTracksFormatsSamplesAndDurationThroughTheSampleSource() throws Exception {
        byte[] file = movie(false);
        ExtractorSampleSource source = new ExtractorSampleSource(Uri.parse("https://ads.example/ad.mp4"),
                new ByteArrayDataSource(file), new Mp4Extractor(), 2, 3);
        long deadline = System.currentTimeMillis() + 10000;
        // skipToTimestamp(0) is polled until it returns true, with the loader given time between
        // tries; only then are the track count and formats asked for.
        while (!source.skipToTimestamp(0)) {
            waitForLoader(deadline);
        }
        assertEquals(2, source.getTrackCount());
        assertEquals("audio/mp4a-latm", source.getTrackFormat(0).key);
        // 1,000,000 us is 1000 units at timescale 1000, as both mvhd and the tracks' tkhd give.
        assertEquals(1000000L, source.getTrackFormat(0).timestamp);
        assertEquals("audio/ac3", source.getTrackFormat(1).key);

        // Both tracks are enabled before either is read.
        source.setSampleEntry(0, 0);
        source.setSampleEntry(1, 0);
        List<Object> aac = readTrack(source, 0, deadline);
        MediaFormatWrapper aacFormat = (MediaFormatWrapper) aac.get(0);
        assertEquals(44100, aacFormat.sampleRate);
        assertEquals(2, aacFormat.channelCount);
        // The times come from the AAC delta: 1024 / 44100 s is 23219.95 us and 2048 / 44100 s is
        // 46439.9 us, both cut down to whole microseconds.
        assertEquals(List.of("0us 10b @0", "23219us 12b @10", "46439us 14b @22"), aac.subList(1, aac.size()));

        List<Object> ac3 = readTrack(source, 1, deadline);
        MediaFormatWrapper ac3Format = (MediaFormatWrapper) ac3.get(0);
        assertEquals(48000, ac3Format.sampleRate);
        // The six channels are the 3/2 layout plus LFE that dac3 gives; each AC-3 sample lasts
        // 1536 / 48000 s, so the second one starts at 32000 us.
        assertEquals(6, ac3Format.channelCount);
        assertEquals(List.of("0us 8b @36", "32000us 8b @44"), ac3.subList(1, ac3.size()));
        // The seek map: the byte offset of the last sync sample at or before 30 ms. Asked only
        // now that both tracks were read to their end: it moves each track's next sample, so asked
        // while the loader still extracts it makes the loader deliver those samples again.
        assertEquals(file.length - 52 + 10, source.extractor.adjustPosition(30000));
    }

    @Test
    public void aSourceWhoseTracksWereAllDisabledReadsAgainOnceReEnabled() throws Exception {
        ExtractorSampleSource source = new ExtractorSampleSource(Uri.parse("https://ads.example/ad.mp4"),
                new ByteArrayDataSource(movie(false)), new Mp4Extractor(), 2, 3);
        long deadline = System.currentTimeMillis() + 10000;
        while (!source.skipToTimestamp(0)) {
            waitForLoader(deadline);
        }
        source.setSampleEntry(0, 0);
        readTrack(source, 0, deadline);
        // Track 0 was the only enabled track, so discarding it leaves none; once re-enabled, it
        // must read again from its first sample, as the expected list shows.
        source.discardSamples(0);
        source.setSampleEntry(0, 0);
        List<Object> aac = readTrack(source, 0, deadline);
        assertEquals(List.of("0us 10b @0", "23219us 12b @10", "46439us 14b @22"), aac.subList(1, aac.size()));
    }

    @Test
    public void readsAnEac3TracksFormat() throws Exception {
        // A lone E-AC-3 track with two 8-byte samples in a 16-byte mdat, laid out the same way as
        // in movie.
        byte[] eac3 = audioEntry("ec-3", 48000, box("dec3", bytes(0, 0, 0x00, 0x0F)));
        byte[] ftyp = box("ftyp", ints(Mp4BoxTypes.type("isom"), 0));
        int moovSize = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000), new byte[80]),
                track(1, 48000, 1536, eac3, 0, eac3.length, 8, 8)).length;
        byte[] moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000), new byte[80]),
                track(1, 48000, 1536, eac3, ftyp.length + moovSize + 8, eac3.length, 8, 8));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (byte[] part : new byte[][] {ftyp, moov, box("mdat", new byte[16])}) {
            file.write(part, 0, part.length);
        }
        ExtractorSampleSource source = new ExtractorSampleSource(Uri.parse("https://ads.example/ad.mp4"),
                new ByteArrayDataSource(file.toByteArray()), new Mp4Extractor(), 2, 3);
        long deadline = System.currentTimeMillis() + 10000;
        while (!source.skipToTimestamp(0)) {
            waitForLoader(deadline);
        }
        assertEquals("audio/eac3", source.getTrackFormat(0).key);
    }

    @Test
    public void durationParserReadsTheMovieHeader() {
        byte[] file = movie(false);
        ByteBuffer written = ByteBuffer.allocate(file.length + 16).put(file);
        // The movie header gives 1000 units at 1000 per second: 1000 ms.
        assertEquals(1000L, new DurationParser().parseDuration(written));
        // A moov box that claims more bytes than the file holds is refused, and reads as 0.
        ByteBuffer cut = ByteBuffer.allocate(file.length).put(file, 0, file.length - 100);
        assertEquals(0L, new DurationParser().parseDuration(cut));
    }

    @Test
    public void refusesASampleEntryOfSizeZero() throws Exception {
        // The try also encloses fail(), whose AssertionError the catch doesn't take, so a read
        // that returns normally fails the test.
        try {
            byte[] file = movie(true);
            ByteArrayDataSource source = new ByteArrayDataSource(file);
            source.open(new DataSpec(null, 0, -1, null));
            new Mp4Extractor().read(new DataSourceInput(source, 0, file.length), new TimeHolder());
            fail();
        } catch (ImpossibleSourceFileException expected) {
            assertEquals("childAtomSize should be positive", expected.getMessage());
        }
    }
}
