/*
 * Reads one box of a box-structured stream. The header holds a size and a four-character type,
 * optionally followed by a 64-bit size and a 16-byte user type. The method checks that the box
 * fits the stream, then hands the payload to the object that createAtom returns.
 */
package ads.client;

import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Reads a box header from a channel, makes the box for its type and hands it the payload. */
public abstract class AtomFactory implements InputReader {
    /** Makes the box of a type; userType holds the 16-byte extended type of a "uuid" box. */
    public abstract DataSink createAtom(String type, byte[] userType, String parentType);

    @Override
    public DataSink extract(SeekableChannel stream, MarkerInterface parent) throws EOFException {
        long start = stream.position();
        ByteBuffer header = ByteBuffer.allocate(8);
        readFully(stream, header);
        long size = ByteReader.readUInt32(header);
        String type = ByteReader.readFourCcString(header);
        // Size 1 means a 64-bit size follows the header. Size 0 means the box runs to the end of
        // the stream.
        if (size == 1) {
            ByteBuffer largeSize = ByteBuffer.allocate(8);
            readFully(stream, largeSize);
            size = ByteReader.readUInt64(largeSize);
        } else if (size == 0) {
            size = stream.size() - start;
        }
        byte[] userType = null;
        if ("uuid".equals(type)) {
            ByteBuffer extended = ByteBuffer.allocate(16);
            readFully(stream, extended);
            userType = extended.array();
        }
        // The payload is what remains after the header bytes already read. E.g. size 100 with an
        // 8-byte header gives 92; a 64-bit size or a user type takes another 8 or 16 bytes off.
        long contentSize = size - (stream.position() - start);
        // A size smaller than the header itself, or one that reaches past the end of the stream,
        // is rejected here.
        if (contentSize < 0 || start + size > stream.size()) {
            throw new EOFException("box " + type + " of size " + size + " does not fit");
        }
        DataSink box = createAtom(type, userType, parent instanceof DataSink ? ((DataSink) parent).getType() : null);
        box.setListener(parent);
        ((Buffer) header).rewind();
        box.onData(stream, header, contentSize, this);
        return box;
    }

    public static void readFully(SeekableChannel stream, ByteBuffer buffer) throws EOFException {
        while (buffer.hasRemaining()) {
            // A read that returns zero bytes also ends in EOFException, not only a real end of
            // stream. After the loop, the buffer is flipped so it can be read from its start.
            if (stream.read(buffer) <= 0) {
                throw new EOFException();
            }
        }
        ((Buffer) buffer).flip();
    }
}
