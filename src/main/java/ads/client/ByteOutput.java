/*
 * Wraps a ByteBuffer's backing array in a coded output. Writes go straight into the array, and the
 * buffer's own position stays put until flush.
 */
package ads.client;

import java.nio.ByteBuffer;

/**
 * Writes generated messages into the array behind a ByteBuffer, from the position the buffer had
 * when wrapped; flush moves the buffer's position past what was written.
 */
public final class ByteOutput {
    public final ByteBuffer buffer;
    public final CodedOutput output;

    private ByteOutput(ByteBuffer buffer) {
        this.buffer = buffer;
        // array() needs an accessible backing array; the start is array-relative, so arrayOffset
        // is added to position, and the limit is what remains.
        this.output = CodedOutput.newInstance(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
    }

    public static ByteOutput wrap(ByteBuffer buffer) {
        return new ByteOutput(buffer);
    }

    public final void write(byte[] bytes, int offset, int length) {
        this.output.write(bytes, offset, length);
    }

    public final void writeMessage(int fieldNumber, NativeAdInterface message) {
        this.output.writeTag(fieldNumber, CodedOutput.WIRETYPE_LENGTH_DELIMITED);
        // The length prefix comes from getCount and must equal what the message then writes.
        this.output.writeUInt32NoTag(message.getCount());
        message.setCallback(this.output);
    }

    public final void flush() {
        // Converts back to buffer terms: with offset 0, a start at 10 and 5 bytes written, the
        // position becomes 15.
        this.buffer.position(this.output.position - this.buffer.arrayOffset());
    }
}
