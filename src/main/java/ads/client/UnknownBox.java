/*
 * A Box whose parseContent does nothing, so its payload bytes are never read.
 */
package ads.client;

import java.nio.ByteBuffer;

/** A box of a type that nothing reads: its payload is skipped. */
public final class UnknownBox extends Box {
    public UnknownBox(String type) {
        super(type);
    }

    @Override
    public void parseContent(ByteBuffer content) {
    }
}
