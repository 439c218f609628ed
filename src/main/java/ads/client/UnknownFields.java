/*
 * Keeps unrecognized wire fields in two parallel arrays, tags[i] beside objects[i], in the order
 * read. mergeFrom and mergeFieldFrom fill them through storeField, and writeTo writes them back,
 * or writeAsMessageSetTo writes them as message-set items. A set stays mutable until
 * makeImmutable, after which storeField throws. getSerializedSize caches its sum, and every
 * storeField clears that cache.
 */
package ads.client;

import java.util.Arrays;

/**
 * The fields of a message that its schema does not name, kept as read (tag and value) so that they
 * are written back unchanged. Values are Long (varint, fixed64), Integer (fixed32), ByteString
 * (length-delimited) or UnknownFields (group).
 */
public final class UnknownFields {
    /**
     * Zero-length arrays and isMutable false: any storeField on it throws
     * UnsupportedOperationException, so this shared instance stays empty.
     */
    private static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);

    /**
     * Only the first count slots of tags and objects hold fields; the rest is spare capacity,
     * which equals and hashCode cut off.
     */
    public int count;
    public int[] tags;
    public Object[] objects;
    /**
     * -1 means not yet computed; storeField resets it, so a cached size never outlives a new
     * field.
     */
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    private UnknownFields(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /** A new set holding first's fields and then second's. */
    public static UnknownFields merge(UnknownFields first, UnknownFields second) {
        // Example: 2 fields and 3 fields give arrays of length 5, with second's at indices 2 to 4.
        // Neither input changes, though the values are shared references, and the result is
        // mutable whatever the inputs were.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFields(count, tags, objects, true);
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    public final void storeField(int tag, Object value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            // Math.max keeps growth going from empty arrays: a merged set of 0 fields has length
            // 0, and 0 * 2 would add no room, so it grows to 8; a full set of 8 grows to 16.
            int capacity = Math.max(8, this.count * 2);
            this.tags = Arrays.copyOf(this.tags, capacity);
            this.objects = Arrays.copyOf(this.objects, capacity);
        }
        this.memoizedSerializedSize = -1;
        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
    }

    /**
     * Reads the value of the field whose tag was just read and keeps it. Returns false on an
     * end-group tag, which ends the enclosing group.
     */
    public final boolean mergeFieldFrom(int tag, CodedInput input) throws DecodeException {
        // The low 3 bits of a tag hold the wire type and the rest the field number; tag 42, for
        // example, is field 5 with wire type 2.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case CodedOutput.WIRETYPE_VARINT:
                storeField(tag, input.readInt64());
                return true;
            case CodedOutput.WIRETYPE_FIXED64:
                storeField(tag, input.readFixed64());
                return true;
            case CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                storeField(tag, input.readBytes());
                return true;
            case CodedOutput.WIRETYPE_START_GROUP: {
                // The nested set reads until an end-group tag, which checkLastTagWas then requires
                // to carry this field's number; a group opened as field 3 must close as field 3.
                UnknownFields group = newInstance();
                group.mergeFrom(input);
                input.checkLastTagWas((fieldNumber << 3) | CodedOutput.WIRETYPE_END_GROUP);
                storeField(tag, group);
                return true;
            }
            case CodedOutput.WIRETYPE_END_GROUP:
                // Nothing is stored; the false return stops mergeFrom so that the caller can check
                // which end-group tag ended it.
                return false;
            case CodedOutput.WIRETYPE_FIXED32:
                storeField(tag, input.readFixed32());
                return true;
            default:
                throw DecodeException.invalidWireType();
        }
    }

    /** Reads fields up to the end of the input or an end-group tag. */
    public final UnknownFields mergeFrom(CodedInput input) throws DecodeException {
        int tag;
        do {
            // The loop stops on a zero tag before mergeFieldFrom runs, or when mergeFieldFrom
            // returns false at an end-group tag.
            tag = input.readTag();
        } while (tag != 0 && mergeFieldFrom(tag, input));
        return this;
    }

    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            // Each field costs its tag plus its value; a varint field 1 holding 300, for example,
            // takes 1 tag byte and 2 value bytes.
            size += CodedOutput.computeTagSize(fieldNumber);
            switch (tag & 7) {
                case CodedOutput.WIRETYPE_VARINT:
                    size += CodedOutput.computeUInt64SizeNoTag((Long) this.objects[i]);
                    break;
                case CodedOutput.WIRETYPE_FIXED64:
                    size += 8;
                    break;
                case CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                    size += CodedOutput.computeBytesSizeNoTag((ByteString) this.objects[i]);
                    break;
                case CodedOutput.WIRETYPE_START_GROUP:
                    // The group's start tag is counted above; this adds the content plus the
                    // closing tag, which is the same size because it carries the same field
                    // number.
                    size += ((UnknownFields) this.objects[i]).getSerializedSize() + CodedOutput.computeTagSize(fieldNumber);
                    break;
                case CodedOutput.WIRETYPE_FIXED32:
                    size += 4;
                    break;
                default:
                    throw new IllegalStateException(DecodeException.invalidWireType());
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public final void writeTo(CodedOutput output) {
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            // The stored tag already joins field number and wire type, so it is written as a
            // single varint.
            output.writeUInt32NoTag(tag);
            switch (tag & 7) {
                case CodedOutput.WIRETYPE_VARINT:
                    output.writeUInt64NoTag((Long) this.objects[i]);
                    break;
                case CodedOutput.WIRETYPE_FIXED64:
                    output.writeFixed64NoTag((Long) this.objects[i]);
                    break;
                case CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                    output.writeBytesNoTag((ByteString) this.objects[i]);
                    break;
                case CodedOutput.WIRETYPE_START_GROUP:
                    ((UnknownFields) this.objects[i]).writeTo(output);
                    // Nested fields first, then the closing tag for this field number, mirroring
                    // how mergeFieldFrom reads a group.
                    output.writeTag(fieldNumber, CodedOutput.WIRETYPE_END_GROUP);
                    break;
                case CodedOutput.WIRETYPE_FIXED32:
                    output.writeFixed32NoTag((Integer) this.objects[i]);
                    break;
                default:
                    throw new IllegalStateException(DecodeException.invalidWireType());
            }
        }
    }

    public final void writeTo(Serializer writer) {
        writeTo(writer.output);
    }

    /** The size of the fields written as message-set items (only length-delimited fields). */
    public final int getSerializedSizeLite() {
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            // Per item: start and end tags of field 1 (hence 2 *), field 2 with the field number,
            // and field 3 with the bytes. For field 5 with 3 bytes that is 2 + 1 + 1 + 1 + 4 = 9.
            size += 2 * CodedOutput.computeTagSize(1)
                    + CodedOutput.computeTagSize(2) + CodedOutput.computeUInt32SizeNoTag(this.tags[i] >>> 3)
                    + CodedOutput.computeTagSize(3) + CodedOutput.computeBytesSizeNoTag((ByteString) this.objects[i]);
        }
        return size;
    }

    /** Writes each field as a message-set item; only length-delimited fields can be written so. */
    public final void writeAsMessageSetTo(Serializer writer) {
        for (int i = 0; i < this.count; i++) {
            writer.writeMessageSetItem(this.tags[i] >>> 3, (ByteString) this.objects[i]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields that = (UnknownFields) other;
        // Arrays are cut to count first, so spare capacity never makes two sets differ; values
        // compare through their own equals.
        return this.count == that.count
                && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(that.tags, that.count))
                && Arrays.equals(Arrays.copyOf(this.objects, this.count), Arrays.copyOf(that.objects, that.count));
    }

    @Override
    public final int hashCode() {
        // Hashes the same cut arrays that equals compares, so equal sets hash alike.
        return 31 * Arrays.hashCode(Arrays.copyOf(this.tags, this.count)) + Arrays.hashCode(Arrays.copyOf(this.objects, this.count));
    }
}
