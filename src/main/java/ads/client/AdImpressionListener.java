package ads.client;

/**
 * Listens for an ad's impression. The rendering component binds its impression listeners (pinger, reporter) to executors under this type; no caller calls a method on it.
 */
public interface AdImpressionListener {
}
