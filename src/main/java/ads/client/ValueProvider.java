/*
 * Each constant keeps its wire number in value, and getNumber returns it for ProtoEnum;
 * internalValueMap is the one EventSetProvider shared as the TypedSlot of this type.
 */
package ads.client;

/**
 * The events of a request's update of the host's signals: will update, did update, failed to
 * update (GmsSignalsTaskFactory holds the three in that order), and the same three for the build
 * url, network request, pre-process, signals and renderer steps (BuildUrlTaskFactory,
 * HttpTaskFactory, PreProcessTaskFactory, SignalsHolderFactory, RendererHolderFactory). The wire numbers are not in the tree; they follow that order.
 */
public enum ValueProvider implements ProtoEnum {
    /**
     * The numbers run 0 to 17 in groups of three per step, in the order will, did, failed, so step
     * k from 0 uses 3k, 3k + 1 and 3k + 2: pre-process is k = 3, giving 9, 10 and 11.
     */
    REQUEST_WILL_UPDATE_GMS_SIGNALS(0),
    REQUEST_DID_UPDATE_GMS_SIGNALS(1),
    REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS(2),
    REQUEST_WILL_BUILD_URL(3),
    REQUEST_DID_BUILD_URL(4),
    REQUEST_FAILED_TO_BUILD_URL(5),
    REQUEST_WILL_NETWORK_REQUEST(6),
    REQUEST_DID_NETWORK_REQUEST(7),
    REQUEST_FAILED_TO_NETWORK_REQUEST(8),
    REQUEST_WILL_PRE_PROCESS(9),
    REQUEST_DID_PRE_PROCESS(10),
    REQUEST_FAILED_TO_PRE_PROCESS(11),
    REQUEST_WILL_SIGNALS(12),
    REQUEST_DID_SIGNALS(13),
    REQUEST_FAILED_TO_SIGNALS(14),
    REQUEST_WILL_RENDERER(15),
    REQUEST_DID_RENDERER(16),
    REQUEST_FAILED_TO_RENDERER(17);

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
