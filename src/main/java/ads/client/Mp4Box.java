/*
 * Parses a container box by asking the reader for one child after another until the channel
 * reaches the box's end, and keeps the children in boxes in the order they were read.
 */
package ads.client;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** A box that holds other boxes: its payload is read as a run of child boxes. */
public abstract class Mp4Box implements DataSink, BoxContainer, MarkerInterface {
    public final String type;
    public final List<DataSink> boxes = new ArrayList<>();

    public Mp4Box(String type) {
        this.type = type;
    }

    @Override
    public void onData(SeekableChannel source, ByteBuffer header, long size, InputReader reader) {
        // size is measured from the current position, so position 100 and size 50 give an absolute
        // end of 150.
        long end = source.position() + size;
        try {
            while (source.position() < end) {
                boxes.add(reader.extract(source, this));
            }
        } catch (EOFException e) {
            // A truncated child turns into an unchecked exception that aborts the whole parse.
            throw new IllegalStateException("box " + type + " ends early", e);
        }
        // Seeking to end leaves the channel exactly past this box, even if the last child read
        // beyond it.
        source.seek(end);
    }

    @Override
    public List<DataSink> getBoxes() {
        return boxes;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setListener(MarkerInterface parent) {
    }
}
