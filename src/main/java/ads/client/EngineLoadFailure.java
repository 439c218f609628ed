/*
 * Sets the owning WebViewLoader's state when its engine load fails.
 */
package ads.client;

/** A script engine that failed to load: the loader starts a new one when next asked. */
public final class EngineLoadFailure implements LoadOptions {
  public final WebViewLoader owner;
  public final DelegatingFuture engine;

  public EngineLoadFailure(WebViewLoader owner, DelegatingFuture engine) {
    this.owner = owner;
    this.engine = engine;
  }

  @Override
  public final void run() {
    // The state changes under the loader's own lock, so the change cannot interleave with other
    // code that holds that lock.
    synchronized (WebViewLoader.getLock(this.owner)) {
      WebViewLoader.setState(this.owner, 1);
    }
  }
}
