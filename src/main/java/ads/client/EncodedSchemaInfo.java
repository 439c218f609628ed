/*
 * Pairs a default message instance with an info string and an object array, and decodes a flags
 * integer from the start of the string. Bit 0 of the flags selects PROTO2 over PROTO3, and bit 1
 * reports message-set format.
 */
package ads.client;

public final class EncodedSchemaInfo implements SchemaInfo {
    public final NativeAdInterface defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public EncodedSchemaInfo(NativeAdInterface messageInstance, String str, Object[] objArr) {
        this.defaultInstance = messageInstance;
        this.info = str;
        this.objects = objArr;
        // The info string must be non-empty, or charAt(0) throws StringIndexOutOfBoundsException.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Characters from 0xD800 upwards carry 13 bits each; the first lower character ends the value.
        int value = charAt & 8191;
        int i = 13;
        int i2 = 1;
        char charAt2;
        while (true) {
            int i3 = i2 + 1;
            charAt2 = str.charAt(i2);
            if (charAt2 < 55296) {
                break;
            }
            value |= (charAt2 & 8191) << i;
            i += 13;
            i2 = i3;
        }
        // Example: chars 0xE001 then 2 give value = 1, then flags = 1 | (2 << 13) = 16385. That is
        // PROTO2, not message-set.
        this.flags = value | (charAt2 << i);
    }

    @Override
    public final boolean isMessageSetFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final NativeAdInterface getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final int getSyntax() {
        return (this.flags & 1) == 1 ? GeneratedMessage.Syntax.PROTO2 : GeneratedMessage.Syntax.PROTO3;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
