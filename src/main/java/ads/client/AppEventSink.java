/*
 * One callback that carries a named app event with its string data.
 */
package ads.client;

/** Where a per-ad component's listener (AdListenerAdapter) reports an app event: its name and data. */
public interface AppEventSink {
    void onAppEvent(String name, String data);
}
