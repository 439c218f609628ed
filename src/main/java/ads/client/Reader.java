/*
 * Thin cursor over CodedInput: the caller loops on getNextTag, dispatches on the tag, and calls
 * the matching read method before asking for the next tag, because each read consumes that field's
 * bytes.
 */
package ads.client;

/**
 * Reads a message's fields one at a time from a CodedInput: getNextTag reads the next tag,
 * getTag answers the last one read, and the read methods read that field's value.
 */
public final class Reader {
    public final CodedInput input;
    public int tag;

    public Reader(CodedInput input) {
        this.input = input;
    }

    /** Reads the next tag; Integer.MAX_VALUE at the end of the input. */
    public final int getNextTag() {
        this.tag = this.input.readTag();
        // Only the return value is mapped; the tag field keeps the raw 0, so getTag answers 0
        // after the end of the input.
        return this.tag == 0 ? Integer.MAX_VALUE : this.tag;
    }

    public final int getTag() {
        return this.tag;
    }

    public final long readVarint64() {
        return this.input.readUInt64();
    }

    public final long readFixed64() {
        return this.input.readFixed64();
    }

    public final int readFixed32() {
        return this.input.readFixed32();
    }

    public final ByteString readBytes() {
        return this.input.readBytes();
    }
}
