/*
 * Reads the header fields of a box whose version is parsed lazily: getVersion triggers
 * parseDetails on first use, and parseHeader fills the version from the buffer.
 */
package ads.client;

import java.nio.ByteBuffer;

public abstract class AbstractBoxReader extends Box implements DataSink {
    public int version;

    public AbstractBoxReader(String str) {
        super(str);
    }

    /**
     * The version is only filled in once the details are parsed, so the first call parses them and
     * later calls return the stored value.
     */
    public final int getVersion() {
        if (!this.parsedDetails) {
            parseDetails();
        }
        return this.version;
    }

    /**
     * Keeps the first byte as the version and reads past the next header fields without storing
     * them; the returned 4 is the header length reported to the caller.
     */
    public final long parseHeader(ByteBuffer b) {
        this.version = ByteReader.toUnsignedInt(b.get());
        ByteReader.readUInt16(b);
        ByteReader.toUnsignedInt(b.get());
        return 4L;
    }
}
