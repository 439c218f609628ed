/*
 * Adapts UnknownFieldHandler's abstract, schema-named operations to the generic
 * TagDrivenMessageReader contract. Each final override forwards to exactly one abstract method
 * with the same arguments, so a subclass only fills in the schema-side names. The fields object
 * passes through unchanged in both directions. One builder object thus both gathers and is the
 * result.
 */
package ads.client;

/**
 * A TagDrivenMessageReader whose builder and result are the same object, under the names that
 * UnknownFieldSchema implements: addLengthDelimited, mergeUnknownFields, toImmutable,
 * setFromCopy/setFromSource, and the message-set size and writer.
 */
public abstract class UnknownFieldHandler extends TagDrivenMessageReader<Object, Object> {

    public abstract void addLengthDelimited(Object fields, int fieldNumber, ByteString value);

    public abstract Object mergeUnknownFields(Object dest, Object src);

    public abstract Object toImmutable(Object fields);

    public abstract void setFromCopy(Object message, Object fields);

    public abstract void setFromSource(Object message, Object fields);

    public abstract int getSerializedSizeLite(Object fields);

    public abstract void writeAsMessageSetTo(Object fields, Serializer writer);

    @Override
    public final void addBytes(Object fields, int fieldNumber, ByteString value) {
        addLengthDelimited(fields, fieldNumber, value);
    }

    @Override
    public final Object mergeMessages(Object message, Object other) {
        return mergeUnknownFields(message, other);
    }

    @Override
    public final Object buildMessage(Object fields) {
        return toImmutable(fields);
    }

    @Override
    public final void setMessageField(Object message, Object fields) {
        // setMessageField maps to setFromCopy, and mergeInto below maps to setFromSource; swapping
        // them would swap the two ways of attaching fields.
        setFromCopy(message, fields);
    }

    @Override
    public final void mergeInto(Object message, Object fields) {
        setFromSource(message, fields);
    }

    @Override
    public final int computeSize(Object fields) {
        return getSerializedSizeLite(fields);
    }

    @Override
    public final void writeToWithFields(Object fields, Serializer writer) {
        // Writing always takes the message-set form, not the plain field form.
        writeAsMessageSetTo(fields, writer);
    }
}
