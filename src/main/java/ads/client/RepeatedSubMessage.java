/*
 * Serializes an array of ReportHeader messages as repeated field 2, followed by whatever the base
 * message writes.
 */
package ads.client;

public final class RepeatedSubMessage extends ExtensibleMessage<RepeatedSubMessage> {
	public ReportHeader[] items;

	public RepeatedSubMessage() {
		items = ReportHeader.newArray();
		unknownFields = null;
		// -1 means the serialized size has not been computed yet.
		cachedSize = -1;
	}

	@Override
	public final void writeTo(CodedWriter output) throws WriteException {
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				ReportHeader element = items[i];
				// Null slots are skipped here and in getSerializedSize alike, so the computed size
				// matches the bytes written.
				if (element != null) {
					output.writeMessage(2, element);
				}
			}
		}
		super.writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		int size = super.getSerializedSize();
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				ReportHeader element = items[i];
				if (element != null) {
					size += CodedWriter.computeMessageSize(2, element);
				}
			}
		}
		return size;
	}
}
