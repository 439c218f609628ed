/*
 * Tests RandomAccessFileSource on temporary files. Opening a DataSpec at a position returns the
 * number of bytes left to the end, reads copy them until -1 marks the end, and the SourceCallback
 * hears start, each read's byte count and stop, in that order. A position beyond the file's length
 * makes open throw WrappedIOException around an EOFException.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDataSourceTest {

    /**
     * Writes the bytes to a temp file that is deleted when the JVM exits and returns the file's
     * Uri.
     */
    private static Uri fileOf(byte[] bytes) throws Exception {
        File file = File.createTempFile("source", ".bin");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void readsTheRangeFromItsPositionToTheEndAndTellsItsListener() throws Exception {
        List<String> events = new ArrayList<>();
        RandomAccessFileSource source = new RandomAccessFileSource(new SourceCallback() {
            @Override public void onStarted() { events.add("started"); }
            @Override public void onStateChanged(int bytes) { events.add("read " + bytes); }
            @Override public void onStopped() { events.add("stopped"); }
        });
        Uri uri = fileOf(new byte[] {1, 2, 3, 4, 5});

        // Position 2 with length -1 on five bytes leaves 3 bytes (5 - 2), which open reports; the
        // first read fills buffer[0..2] with 3, 4, 5 and the next read returns -1.
        assertEquals(3, source.open(new DataSpec(uri, 2, -1, null)));
        byte[] buffer = new byte[8];
        assertEquals(3, source.read(buffer, 0, 8));
        assertEquals(-1, source.read(buffer, 3, 5));
        source.close();

        assertArrayEquals(new byte[] {3, 4, 5}, Arrays.copyOf(buffer, 3));
        assertEquals(uri, source.getUri());
        assertEquals(Arrays.asList("started", "read 3", "stopped"), events);
    }

    @Test
    public void aPositionPastTheEndFailsToOpen() throws Exception {
        RandomAccessFileSource source = new RandomAccessFileSource(null);
        try {
            source.open(new DataSpec(fileOf(new byte[] {1, 2}), 5, -1, null));
            fail("opened past the end");
        } catch (WrappedIOException e) {
            assertEquals(EOFException.class, e.getCause().getClass());
        }
        source.close();
    }
}
