package ads.client;

/**
 * Base of the native format's per-ad components (AppComponent2 through BaseRecord, AdsComponent2
 * through AdSessionBase). The faces below it declare what their callers take from a component.
 */
public abstract class AbstractRecordBase {
}
