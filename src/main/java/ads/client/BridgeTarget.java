/*
 * Joins ad control and JSON event delivery with listener registration keyed by event name.
 */
package ads.client;

public interface BridgeTarget extends AdController, JsonEventSink {

  void addListener(String event, MessageHandler2<? super BridgeTarget> listener);

  void removeListener(String event, MessageHandler2<? super BridgeTarget> listener);

}
