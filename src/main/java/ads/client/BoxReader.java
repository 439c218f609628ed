package ads.client;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads the top-level boxes of a file, each made by the factory. */
public final class BoxReader implements BoxContainer, MarkerInterface {
    public final List<DataSink> boxes = new ArrayList<>();

    public BoxReader(SeekableChannel source, AtomFactory factory) throws IOException {
        try {
            while (source.position() < source.size()) {
                boxes.add(factory.extract(source, this));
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
