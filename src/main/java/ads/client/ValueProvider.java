package ads.client;

/**
 * The events of a request's update of the host's signals: will update, did update, failed to
 * update (RequestSignalsProvider2 holds the three in that order). The wire numbers are not in the
 * tree; they follow that order.
 */
public enum ValueProvider implements ProtoEnum {
    REQUEST_WILL_UPDATE_GMS_SIGNALS(0),
    REQUEST_DID_UPDATE_GMS_SIGNALS(1),
    REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS(2);

    public static final TypedSlot<ValueProvider> internalValueMap = new EventSetProvider();
    public final int value;

    ValueProvider(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
