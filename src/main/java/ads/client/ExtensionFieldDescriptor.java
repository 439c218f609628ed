/*
 * A fixed description of one extension field, built from four values and returned unchanged by the
 * getters, with the Java type looked up from the field type. The merge methods hand the work to
 * the builder being merged into, and compareTo orders descriptors by field number.
 */
package ads.client;

/**
 * An extension field of an ExtendableMessage: its number, type, and whether it repeats and is
 * packed. Extensions sort by number.
 */
public final class ExtensionFieldDescriptor implements ExtensionMessage<ExtensionFieldDescriptor> {
    public final int number;
    public final FieldType type;
    public final boolean isRepeated;
    public final boolean isPacked;

    public ExtensionFieldDescriptor(int number, FieldType type, boolean isRepeated, boolean isPacked) {
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
        this.isPacked = isPacked;
    }

    @Override
    public int getNumber() {
        return this.number;
    }

    @Override
    public FieldType getLiteType() {
        return this.type;
    }

    @Override
    public JavaType getLiteJavaType() {
        return this.type.getJavaType();
    }

    @Override
    public boolean isRepeated() {
        return this.isRepeated;
    }

    @Override
    public boolean isPacked() {
        return this.isPacked;
    }

    @Override
    public Object mergeFrom(TypedMessage to, TypedMessage from) {
        // The source builder is built into a message first, and that message is merged into to.
        return to.mergeFrom(from.build());
    }

    @Override
    public TypedMessage mergeFromMessage(TypedMessage to, NativeAdInterface from) {
        return to.mergeFrom(from);
    }

    @Override
    public int compareTo(ExtensionFieldDescriptor other) {
        // Sign of the number difference: field 3 against field 7 gives -4, so 3 sorts first; equal
        // numbers compare as 0.
        return this.number - other.number;
    }
}
