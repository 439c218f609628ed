/*
 * Gives a subclass's parseContent a region of a seekable data source to parse. onData records
 * where the region starts and how long it is, moves the source past it, then calls parseDetails at
 * once. parseDetails first calls mapMemory to map the region, then parses the mapped buffer and
 * drops it, so content is null afterwards. A box made only through the constructor starts with
 * both flags true, so mapMemory does nothing for it.
 */
package ads.client;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A box - a typed chunk of data whose content is parsed lazily.
 */
public abstract class Box implements DataSink {
    public String type;
    public ByteBuffer content;
    public long offset;
    public long size = -1;
    public static PlatformLogger LOG = PlatformLogger.create(Box.class);
    public SeekableChannel dataSource;
    public boolean parsed;
    public boolean parsedDetails;

    public Box(String type) {
        this.type = type;
        // Both flags start true so that mapMemory stays inert until onData clears them.
        this.parsed = this.parsedDetails = true;
    }

    /**
     * Map the box content from the boxes data source.
     */
    public final synchronized void mapMemory() {
        if (!parsed) {
            try {
                LOG.log("mem mapping " + type);
                this.content = dataSource.mapRegion(offset, size);
            } catch (IOException e) {
                // I/O failures come out as unchecked exceptions, which reach callers of
                // parseDetails and onData.
                throw new RuntimeException(e);
            }
            parsed = true;
        }
    }

    /**
     * Lazy initialization method for the boxes details section.
     */
    public final synchronized void parseDetails() {
        mapMemory();
        LOG.log("parsing details of " + type);

        if (content != null) {
            ByteBuffer content = this.content;
            parsedDetails = true;
            ((Buffer) content).rewind();
            parseContent(content);
            if (content.remaining() > 0)
                content.slice();
            // Dropping the buffer means a second parseDetails call finds content null and only
            // logs.
            this.content = null;
        }
    }

    public abstract void parseContent(ByteBuffer content);

    @Override
    public final void onData(SeekableChannel source, ByteBuffer contents, long size, InputReader callback) {
        // The offset must be read before the seek below, because mapMemory maps size bytes
        // starting from it.
        this.offset = source.position();
        contents.remaining();
        this.size = size;
        this.dataSource = source;
        source.seek(source.position() + size);
        parsed = false;
        parsedDetails = false;
        parseDetails();
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final void setListener(MarkerInterface boxParserListener) {
    }
}
