/*
 * Nano-style protobuf message with an optional content string, repeated ids and four nested
 * messages. writeTo and getSerializedSize must match field by field, using the same numbers: 10,
 * 14, 15, 18, 19 and 20. Null fields and empty id arrays are left out of both. Data from the base
 * class is written after the known fields and counted first in the size.
 */
package ads.client;

public final class SignalsMessage extends ExtensibleMessage<SignalsMessage> {
    public String content = null;

    public long[] ids = NanoWire.EMPTY_LONG_ARRAY;

    public ProtoMessage deviceInfo = null;

    public MessageBody adEvent = null;

    public ConnectionStatus appInfo = null;

    public UserSettingsMessage userInfo = null;

    /** The type of a signal, a message enum (ProtoResultCallback is the map of its numbers). */
    public interface SignalType extends ProtoEnum {
    }

    /**
     * cachedSize of -1 marks the size as not yet computed, and a null unknownFields means there is
     * no unknown data to carry.
     */
    public SignalsMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter writer) throws WriteException {
        String str = this.content;
        if (str != null) {
            writer.writeString(10, str);
        }
        long[] jArr = this.ids;
        // A null array and an empty array both write nothing, which matches the size computation
        // below.
        if (jArr != null && jArr.length > 0) {
            int i2 = 0;
            while (true) {
                long[] jArr2 = this.ids;
                if (i2 >= jArr2.length) {
                    break;
                }
                long j = jArr2[i2];
                // Unpacked repeated field: one varint tag per element.
                writer.writeTag(14, 0);
                writer.writeUInt64NoTag(j);
                i2++;
            }
        }
        ProtoMessage protoMessage = this.deviceInfo;
        if (protoMessage != null) {
            writer.writeMessage(15, protoMessage);
        }
        MessageBody messageBody = this.adEvent;
        if (messageBody != null) {
            writer.writeMessage(18, messageBody);
        }
        ConnectionStatus lazyHeadersWithAdaptedResponse = this.appInfo;
        if (lazyHeadersWithAdaptedResponse != null) {
            // Fields 19 and 20 are written with writeLazy. Their sizes come from
            // CodedOutput.computeMessageSize rather than CodedWriter, and both must give the same
            // byte count for the declared size to match the output.
            writer.writeLazy(19, lazyHeadersWithAdaptedResponse);
        }
        UserSettingsMessage lazyHeadersWithNetworkResponse = this.userInfo;
        if (lazyHeadersWithNetworkResponse != null) {
            writer.writeLazy(20, lazyHeadersWithNetworkResponse);
        }
        super.writeTo(writer);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = super.getSerializedSize();
        String str = this.content;
        if (str != null) {
            serializedSize += CodedWriter.computeStringSize(10, str);
        }
        long[] jArr = this.ids;
        if (jArr != null && jArr.length > 0) {
            int i = 0;
            int i2 = 0;
            long[] jArr2;
            while (true) {
                jArr2 = this.ids;
                if (i >= jArr2.length) {
                    break;
                }
                // Each id costs its varint length plus one tag byte, because tag 14 with wire type
                // 0 is 112, below 128. For example, ids {1, 300} cost 1 + 2 payload bytes plus 2
                // tag bytes, 5 in total.
                i2 += CodedWriter.computeRawVarint64Size(jArr2[i]);
                i++;
            }
            // One tag byte per element.
            serializedSize = serializedSize + i2 + jArr2.length;
        }
        ProtoMessage protoMessage = this.deviceInfo;
        if (protoMessage != null) {
            serializedSize += CodedWriter.computeMessageSize(15, protoMessage);
        }
        MessageBody messageBody = this.adEvent;
        if (messageBody != null) {
            serializedSize += CodedWriter.computeMessageSize(18, messageBody);
        }
        ConnectionStatus lazyHeadersWithAdaptedResponse = this.appInfo;
        if (lazyHeadersWithAdaptedResponse != null) {
            serializedSize += CodedOutput.computeMessageSize(19, lazyHeadersWithAdaptedResponse);
        }
        UserSettingsMessage lazyHeadersWithNetworkResponse = this.userInfo;
        if (lazyHeadersWithNetworkResponse != null) {
            // Returning early here gives the same result as adding the size and falling through.
            return serializedSize + CodedOutput.computeMessageSize(20, lazyHeadersWithNetworkResponse);
        }
        return serializedSize;
    }
}
