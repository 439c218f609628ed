package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mp4ExtractorTest {

    /** Collects what the extractor hands to one track. */
    static final class CollectingOutput implements SampleOutput {
        MediaFormatWrapper format;
        final List<Long> timesUs = new ArrayList<>();
        final List<Integer> sizes = new ArrayList<>();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override public void setFormat(MediaFormatWrapper format) { this.format = format; }

        @Override public int writeSampleData(MediaInput input, int length) throws java.io.IOException, InterruptedException {
            byte[] data = new byte[length];
            input.readFully(data, 0, length);
            bytes.write(data, 0, length);
            return length;
        }

        @Override public void writeBufferData(NalBuffer buffer, int length) { fail("no NAL track"); }

        @Override public void onSample(long timeUs, int flags, int size, int offset, byte[] key) {
            timesUs.add(timeUs);
            sizes.add(size);
        }
    }

    static final class CollectingExtractorOutput implements ExtractorOutput {
        final List<CollectingOutput> tracks = new ArrayList<>();
        boolean ready;
        TimeAdjuster seekMap;

        @Override public SampleOutput getTrack(int id) {
            CollectingOutput output = new CollectingOutput();
            tracks.add(output);
            return output;
        }

        @Override public void onExtractorReady() { ready = true; }

        @Override public void setExtractor(TimeAdjuster seekMap) { this.seekMap = seekMap; }
    }

    static byte[] box(String type, byte[]... children) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] child : children) body.write(child, 0, child.length);
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size())
                .putInt(Mp4BoxTypes.type(type)).put(body.toByteArray()).array();
    }

    static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int value : values) buffer.putInt(value);
        return buffer.array();
    }

    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** An audio sample entry: 6 reserved, data reference 1, 8 reserved, channels, 16 bits, rate. */
    static byte[] audioEntry(String type, int sampleRate, byte[] child) {
        byte[] head = ByteBuffer.allocate(28).putShort(6, (short) 1).putShort(16, (short) 2)
                .putShort(18, (short) 16).putInt(24, sampleRate << 16).array();
        return box(type, head, child);
    }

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
        int moovSize = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000), new byte[80]),
                track(1, 44100, 1024, aac, 0, aac.length, 10, 12, 14),
                track(2, 48000, 1536, ac3, 0, ac3.length, 8, 8)).length;
        int mdatStart = ftyp.length + moovSize + 8;
        byte[] moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000), new byte[80]),
                track(1, 44100, 1024, aac, mdatStart, malformed ? 0 : aac.length, 10, 12, 14),
                track(2, 48000, 1536, ac3, mdatStart + 36, ac3.length, 8, 8));
        byte[] samples = new byte[52];
        for (int i = 0; i < samples.length; i++) samples[i] = (byte) i;
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (byte[] part : new byte[][] {ftyp, moov, box("mdat", samples)}) file.write(part, 0, part.length);
        return file.toByteArray();
    }

    static CollectingExtractorOutput extract(byte[] file) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(file);
        source.open(new DataSpec(null, 0, -1, null));
        MediaInput input = new DataSourceInput(source, 0, file.length);
        Mp4Extractor extractor = new Mp4Extractor();
        CollectingExtractorOutput output = new CollectingExtractorOutput();
        extractor.init(output);
        TimeHolder seek = new TimeHolder();
        int result;
        while ((result = extractor.read(input, seek)) == 0) { }
        assertEquals(-1, result);
        return output;
    }

    @Test
    public void readsTracksFormatsSamplesAndDuration() throws Exception {
        CollectingExtractorOutput output = extract(movie(false));
        assertTrue(output.ready);
        assertEquals(2, output.tracks.size());

        CollectingOutput aac = output.tracks.get(0);
        assertEquals("audio/mp4a-latm", aac.format.mime);
        assertEquals(44100, aac.format.sampleRate);
        assertEquals(2, aac.format.channelCount);
        assertEquals(1000000L, aac.format.durationUs);
        assertEquals(3, aac.sizes.size());
        assertEquals(List.of(0L, 23219L, 46439L), aac.timesUs);
        assertEquals(List.of(10, 12, 14), aac.sizes);

        CollectingOutput ac3 = output.tracks.get(1);
        assertEquals("audio/ac3", ac3.format.mime);
        assertEquals(48000, ac3.format.sampleRate);
        assertEquals(6, ac3.format.channelCount);
        assertEquals(List.of(0L, 32000L), ac3.timesUs);
        // The AC-3 samples are the 16 bytes after the AAC samples' 36.
        assertEquals(36, ac3.bytes.toByteArray()[0]);

        // Seeking: the byte offset of the last sync sample at or before 30 ms.
        assertEquals(movie(false).length - 52 + 10, output.seekMap.adjustPosition(30000));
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
        try {
            extract(movie(true));
            fail();
        } catch (ImpossibleSourceFileException expected) {
            assertEquals("childAtomSize should be positive", expected.getMessage());
        }
    }
}
