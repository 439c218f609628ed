/*
 * Contract for one stage of an audio chain. After configure, a caller feeds buffers with
 * queueInput, collects results with getOutput, marks the end of input with queueEndOfStream,
 * checks isEnded, and can flush or reset the stage.
 */
package ads.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A step that audio passes through before the track: configured with the input's sample rate,
 * channel count and encoding, it takes input buffers and hands out its output, once each.
 */
public interface AudioProcessor {
    /** The output of a processor that has none: empty, in native byte order. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Whether the output format changed; throws for input the processor can't take. */
    boolean configure(int sampleRateHz, int channelCount, int encoding) throws UnhandledFormatException;

    boolean isActive();

    int getOutputChannelCount();

    int getOutputEncoding();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
