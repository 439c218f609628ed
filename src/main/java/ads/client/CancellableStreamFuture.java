package ads.client;

import java.io.InputStream;

public final class CancellableStreamFuture extends CompletionSource<InputStream> {
  public final StreamOwner owner;

  public CancellableStreamFuture(StreamOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    StreamOwner.onCancel(owner);
    return super.cancel(mayInterruptIfRunning);
  }
}
