/*
 * Connects UnknownFields to a generic field-handling base: add methods build wire tags and store
 * values, size and write methods delegate, and the rest read, replace, merge or freeze the
 * unknownFields slot of a GeneratedMessage. Arguments arrive as Object and are cast, so a wrong
 * type throws ClassCastException.
 */
package ads.client;

public final class UnknownFieldSchema extends UnknownFieldHandler {
    public static void setUnknownFields(Object message, UnknownFields unknownFields) {
        ((GeneratedMessage) message).unknownFields = unknownFields;
    }

    // Tags are the field number shifted left by 3, ORed with the wire type.
    @Override
    public final void addVarint(Object fields, int fieldNumber, long value) {
        ((UnknownFields) fields).storeField(fieldNumber << 3, value);
    }

    /**
     * Wire type 5 marks a fixed32 value; for field 4 the tag is (4 << 3) | 5 = 37.
     */
    @Override
    public final void addFixed32(Object fields, int fieldNumber, int value) {
        ((UnknownFields) fields).storeField((fieldNumber << 3) | 5, value);
    }

    /**
     * Wire type 1 marks fixed64, so field 2 gives tag 17.
     */
    @Override
    public final void addFixed64(Object fields, int fieldNumber, long value) {
        ((UnknownFields) fields).storeField((fieldNumber << 3) | 1, value);
    }

    @Override
    public final void addLengthDelimited(Object fields, int fieldNumber, ByteString value) {
        ((UnknownFields) fields).storeField((fieldNumber << 3) | 2, value);
    }

    /**
     * Wire type 3 starts a group, and the group object must itself be an UnknownFields.
     */
    @Override
    public final void addGroup(Object fields, int fieldNumber, Object group) {
        ((UnknownFields) fields).storeField((fieldNumber << 3) | 3, (UnknownFields) group);
    }

    @Override
    public final int getSerializedSize(Object fields) {
        return ((UnknownFields) fields).getSerializedSize();
    }

    @Override
    public final int getSerializedSizeLite(Object fields) {
        return ((UnknownFields) fields).getSerializedSizeLite();
    }

    @Override
    public final void writeTo(Object fields, Serializer writer) {
        ((UnknownFields) fields).writeTo(writer);
    }

    @Override
    public final void writeAsMessageSetTo(Object fields, Serializer writer) {
        ((UnknownFields) fields).writeAsMessageSetTo(writer);
    }

    /**
     * Both setters store the given set as is, with no copy or merge, so the message shares that
     * object with the caller.
     */
    @Override
    public final void setFromCopy(Object message, Object unknownFields) {
        setUnknownFields(message, (UnknownFields) unknownFields);
    }

    @Override
    public final void setFromSource(Object message, Object unknownFields) {
        setUnknownFields(message, (UnknownFields) unknownFields);
    }

    @Override
    public final Object mergeUnknownFields(Object dest, Object src) {
        UnknownFields destUnknownFields = (UnknownFields) dest;
        UnknownFields srcUnknownFields = (UnknownFields) src;
        // A source equal to the default instance returns dest unchanged; otherwise merge builds
        // the result, which is only returned and not stored in any message.
        return srcUnknownFields.equals(UnknownFields.getDefaultInstance()) ? destUnknownFields : UnknownFields.merge(destUnknownFields, srcUnknownFields);
    }

    @Override
    public final void checkMessage(Object message) {
        ((GeneratedMessage) message).unknownFields.makeImmutable();
    }

    @Override
    public final Object toImmutable(Object message) {
        UnknownFields unknownFields = (UnknownFields) message;
        unknownFields.makeImmutable();
        return unknownFields;
    }

    @Override
    public final Object fromObject(Object message) {
        return ((GeneratedMessage) message).unknownFields;
    }

    // Replaces the shared default instance with a fresh one before returning it.
    @Override
    public final Object newBuilder(Object message) {
        UnknownFields unknownFields = ((GeneratedMessage) message).unknownFields;
        // The check is by identity, so only the exact shared default is replaced; a message that
        // already owns a set gets that same set back.
        if (unknownFields == UnknownFields.getDefaultInstance()) {
            unknownFields = UnknownFields.newInstance();
            setUnknownFields(message, unknownFields);
        }
        return unknownFields;
    }

    @Override
    public final boolean skipField(Reader reader) {
        // Always reports that nothing was skipped, without reading from reader.
        return false;
    }

    @Override
    public final Object newBuilderInstance() {
        return UnknownFields.newInstance();
    }
}
