/*
 * Writes up to three optional int32 fields, numbered 1, 2 and 3, and treats a null Integer as an
 * absent field that is skipped. After these fields, whatever the ExtensibleMessage base writes is
 * appended. writeTo and getSerializedSize check the same fields in the same order, so a field
 * added to one must be added to the other to keep the computed size equal to the bytes written.
 */
package ads.client;

public final class IntFieldsMessage extends ExtensibleMessage<IntFieldsMessage> {
    public Integer firstValue = null;
    public Integer secondValue = null;
    public Integer thirdValue = null;

    public IntFieldsMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws WriteException {
        // Each field is copied to a local before the null check, so the value that is checked is
        // also the value that is written.
        Integer v1 = this.firstValue;
        if (v1 != null) {
            output.writeInt32(1, v1);
        }

        Integer v2 = this.secondValue;
        if (v2 != null) {
            output.writeInt32(2, v2);
        }

        Integer v3 = this.thirdValue;
        if (v3 != null) {
            output.writeInt32(3, v3);
        }
        // The base class's output comes after field 3.
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The size starts from the base class's size, and each present field adds its
        // tag-plus-value size.
        int size = super.getSerializedSize();

        Integer v1 = this.firstValue;
        if (v1 != null) {
            size += CodedWriter.computeInt32Size(1, v1);
        }

        Integer v2 = this.secondValue;
        if (v2 != null) {
            size += CodedWriter.computeInt32Size(2, v2);
        }

        Integer v3 = this.thirdValue;
        if (v3 != null) {
            size += CodedWriter.computeInt32Size(3, v3);
        }
        return size;
    }
}
