/*
 * Holds the connector it rebinds; each run calls the static bind on that same connector.
 */
package ads.client;

/** Binds the cache service again; CacheServiceConnector posts it after a delay to rebind. */
public final class BindRunnable implements Runnable {
  public final CacheServiceConnector owner;

  public BindRunnable(CacheServiceConnector owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    CacheServiceConnector.bindConnection(owner);
  }
}
