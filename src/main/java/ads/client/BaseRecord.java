package ads.client;

/**
 * The faces that AppComponent2 hands out: the ad's listener sets and broadcasters, its listener
 * adapter and its event sink.
 */
public abstract class BaseRecord extends AbstractRecordBase {

    public abstract AdEventDispatcher getAdEventDispatcher();

    public abstract EventSink getEventSink();

    /** The native ad that the component serves (UnifiedNativeAdLoader's result). */
    public abstract NativeAdData getResult();
}
