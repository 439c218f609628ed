/*
 * init only keeps the output; read always throws, so no read ever returns a result, and seek has
 * nothing to reset.
 */
package ads.client;

import java.io.IOException;

/**
 * The reader a "video/webm" source would take. This player has no WebM parser: it reads the
 * stream's first four bytes and fails the load, naming whether they are an EBML header.
 */
public final class WebmStreamReader implements StreamReader {
    public ExtractorOutput output;

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public int read(MediaInput input, TimeHolder seekPositionHolder) throws IOException, InterruptedException {
        byte[] magic = new byte[4];
        input.readFully(magic, 0, 4);
        // Each byte is masked with 0xFF so its signed value compares against the unsigned
        // constants; all four must match, in order, for the first message.
        boolean ebml = (magic[0] & 0xFF) == 0x1A && (magic[1] & 0xFF) == 0x45 && (magic[2] & 0xFF) == 0xDF && (magic[3] & 0xFF) == 0xA3;
        throw new IOException(ebml ? "WebM is not supported" : "Not a WebM stream");
    }

    @Override
    public void seek() {
    }
}
