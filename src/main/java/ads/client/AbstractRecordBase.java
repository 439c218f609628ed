/*
 * Subclasses supply the five collaborators a native ad component exposes, each through an abstract
 * getter; the base itself holds no state.
 */
package ads.client;

/**
 * Base of the native format's per-ad components (AppComponent2 through BaseRecord, AdsComponent2
 * through AdSessionBase). The faces below it declare what their callers take from a component.
 */
public abstract class AbstractRecordBase {
    public abstract SignalCollector getSignalCollector();
    public abstract AdEventNotifier getAdEventNotifier();
    public abstract AdClickBroadcaster getAdClickBroadcaster();
    public abstract AdListenerAdapter getAdListenerAdapter();
    public abstract EventBroadcaster getEventBroadcaster();
}
