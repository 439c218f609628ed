/*
 * Parsing starts at once: the constructor reads the whole source, with its size taken from the
 * source, through the model's initialize.
 */
package ads.client;

import java.io.IOException;

/** Reads the top-level boxes of a file, each made by the factory. */
public final class BoxReader extends AbstractModel {
    public BoxReader(SeekableChannel source, AtomFactory factory) throws IOException {
        initialize(source, source.size(), factory);
    }
}
