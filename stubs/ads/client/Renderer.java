package ads.client;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the container parser (a Matroska extractor) whose element callbacks
 * RendererMessageForwarder forwards; the tree doesn't hold it. It keeps the last value written for
 * each element id and skips binary elements; it knows no element types.
 */
public class Renderer {
    public final Map<Integer, Object> values = new HashMap<>();

    /** Whether the id names a top-level element; the stand-in knows none. */
    public static boolean isNull(int id) {
        return false;
    }

    /** The element type of the id (0: unknown); the stand-in knows none. */
    public static int getInt(int id) {
        return 0;
    }

    public void writeLong(int id, long value) throws ElementException {
        values.put(id, value);
    }

    public void writeLongRange(int id, long start, long end) throws ElementException {
        values.put(id, new long[] {start, end});
    }

    public void writeString(int id, String value) throws ElementException {
        values.put(id, value);
    }

    public void writeDouble(int id, double value) {
        values.put(id, value);
    }

    public void writeNull(int id) throws ElementException {
        values.remove(id);
    }

    public void readInto(int id, int size, StreamInput input) throws IOException, InterruptedException {
        input.skipFully(size);
    }
}
