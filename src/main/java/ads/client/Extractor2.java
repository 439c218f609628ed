package ads.client;

import java.io.IOException;

/**
 * Reads data from a {@link StreamInput}.
 */
public interface Extractor2 {

    /**
     * Called to initialize the extractor.
     * @param output The extractor’s output.
     */
    void init(ValueWriter output);

    /**
     * Reads data from the input.
     *
     * @param input The input to read from.
     * @throws IOException If reading from the input fails.
     * @throws InterruptedException If the thread is interrupted.
     */
    boolean read(StreamInput input) throws IOException, InterruptedException;

    /**
     * Resets the extractor.
     */
    void reset();
}
