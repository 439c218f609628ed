/*
 * A message base whose serialized size and output come only from its retained unknown fields, each
 * measured or written in index order. Cloning first runs the base class copy and then copies this
 * message's state into the clone.
 */
package ads.client;

public class ExtensibleMessage<M extends ExtensibleMessage<M>> extends ExtendableBase {
    public ExtraFieldSet unknownFields;

    @Override
    public int getSerializedSize() {
        int size = 0;
        // A null unknownFields means no fields were kept, so the size is 0 and writeTo writes
        // nothing.
        if (this.unknownFields != null) {
            for (int i = 0; i < this.unknownFields.size(); i++) {
                size += this.unknownFields.getFieldAt(i).getSerializedSize();
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedWriter output) throws WriteException {
        ExtraFieldSet unknownFieldSet = this.unknownFields;
        if (unknownFieldSet != null) {
            for (int i = 0; i < unknownFieldSet.size(); i++) {
                this.unknownFields.getFieldAt(i).writeTo(output);
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ExtensibleMessage clone = (ExtensibleMessage) super.cloneMessage();
        MessageUtil.copyInto(this, clone);
        return clone;
    }

    /**
     * Delegates to clone, which calls the base class cloneMessage and not this override, so the
     * two methods do not recurse.
     */
    @Override
    public final ExtendableBase cloneMessage() throws CloneNotSupportedException {
        return (ExtensibleMessage) clone();
    }
}
