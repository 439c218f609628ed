/*
 * A host that exposes a no-argument Dispatcher, also reachable through the static
 * getDispatcher(host).
 */
package ads.client;

/** What WeakEventListener holds weakly; each message it gets runs the host's dispatcher. */
public interface EventHost {
  Dispatcher getDispatcher();

  static Dispatcher getDispatcher(EventHost host) {
    return host.getDispatcher();
  }

  interface Dispatcher {
    void dispatch();
  }
}
