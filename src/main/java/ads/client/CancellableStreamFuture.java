/*
 * Future for an InputStream whose cancellation first releases the owning CacheConnectionHolder,
 * then cancels as usual.
 */
package ads.client;

import java.io.InputStream;

public final class CancellableStreamFuture extends CompletionSource<InputStream> {
  public final CacheConnectionHolder owner;

  public CancellableStreamFuture(CacheConnectionHolder owner) {
    super();
    this.owner = owner;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // The release happens whether or not the super call goes on to report a successful cancel.
    CacheConnectionHolder.release(owner);
    return super.cancel(mayInterruptIfRunning);
  }
}
