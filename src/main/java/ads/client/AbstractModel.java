/*
 * Parses a channel's top-level boxes. initialize keeps the channel, then asks the reader for one
 * box after another, passing this model as the parent, until the position reaches the end of the
 * given span; getBoxes returns the same list that initialize fills.
 */
package ads.client;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

/**
 * The top-level boxes of an MP4 file (ModelWrapper, BoxReader): read from the channel, which it keeps
 * as its model, each made by the reader.
 */
public class AbstractModel implements BoxContainer, MarkerInterface {
    public final List<DataSink> boxes = new ArrayList<>();
    public SeekableChannel model;

    /** Reads the boxes in the size bytes from the channel's position; a header cut short ends them. */
    public final void initialize(SeekableChannel source, long size, InputReader reader) {
        this.model = source;
        // The bound is absolute: position 100 and size 50 stop reading at 150.
        long end = source.position() + size;
        try {
            while (source.position() < end) {
                boxes.add(reader.extract(source, this));
            }
        } catch (EOFException endOfFile) {
            // A box header cut short ends the file.
        }
    }

    @Override
    public List<DataSink> getBoxes() {
        return boxes;
    }
}
