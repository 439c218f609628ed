/*
 * Holds a byte-copy helper that drains an input stream into an output stream.
 */
package ads.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers of the ads code: StreamPipes copies a stream into a pipe with copyStream. */
public final class StreamUtils {
    private StreamUtils() {}

    /** Copies everything the input holds to the output; neither is closed. */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // Reads up to 8192 bytes at a time and writes only the count actually read, stopping when
        // read returns -1 at end of stream.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
