package ads.client;

/**
 * The native ad's event sink that AppComponent2 builds last (its reporters, metrics, notifier,
 * throttler and auditor hold it before it exists); no caller calls a method on it.
 */
public interface EventSink {
}
