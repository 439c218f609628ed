/*
 * Sets up, dispatches and removes connection sessions, with flush and shutdown.
 */
package ads.client;

public interface ConnectionHandler {
  void flush();

  ConnectionSession createSession(int sessionId, SlotQueue connectionInfo);

  void dispatch(Player player, boolean fullscreen, DispatchCallback callback);

  void removeSession(ConnectionSession session);

  void shutdown();
}
