/*
 * Reference counting over a pending engine result: getTask adds a session, release removes one,
 * and destroy sets a flag. destroyIfUnused starts the teardown once only, when the flag is set and
 * no session is left.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * A script engine that is loading or loaded (WebViewLoader's), shared by the sessions that
 * getTask hands out: each session gets the engine's player and releases it when done. An engine
 * marked destroyable is destroyed, after the releaser is told of it, once no session holds it.
 */
public final class DelegatingFuture extends PendingResult<BannerAd> {
  public final Consumer<BannerAd> releaser;
  /**
   * Guards sessions, destroyable and released; the callbacks are passed to load outside it.
   */
  public final Object lock = new Object();
  public int sessions;
  public boolean destroyable;
  public boolean released;

  public DelegatingFuture(Consumer<BannerAd> releaser) {
    this.releaser = releaser;
  }

  /** -1 failed, 1 loaded, 0 still loading. */
  public final int getStatus() {
    return getPendingCount();
  }

  public final void reject() {
    fail();
  }

  public final void addCallback(PendingLoader<BannerAd> onLoaded, LoadOptions onFailed) {
    load(onLoaded, onFailed);
  }

  public final void addCallback(PendingLoader<BannerAd> onLoaded, Executor executor) {
    Futures.addCallback(this.result, new FutureCallback<BannerAd>() {
      @Override
      public void onSuccess(BannerAd engine) {
        onLoaded.accept(engine);
      }

      @Override
      public void onFailure(Throwable failure) {}
    }, executor);
  }

  /** A new session on the engine: it gets the engine's player once the engine has loaded. */
  public final InitTask getTask() {
    InitTask task = new InitTask(this);
    synchronized (this.lock) {
      // Counted before the callbacks are queued, so a destroy arriving in between still sees this
      // session and waits for it.
      this.sessions++;
    }
    load(new SessionCallback(this, task), new RejectReferenceTask(this, task));
    return task;
  }

  /** A session is done with the engine. */
  public final void release() {
    synchronized (this.lock) {
      this.sessions--;
    }
    destroyIfUnused();
  }

  /** Marks the engine destroyable: it goes once no session holds it. */
  public final void destroy() {
    synchronized (this.lock) {
      this.destroyable = true;
    }
    destroyIfUnused();
  }

  public final void destroyIfUnused() {
    synchronized (this.lock) {
      // For example, with two sessions open, destroy() only sets the flag; the first release
      // leaves one session and returns here, and the second leaves none and starts the teardown.
      if (!this.destroyable || this.sessions > 0 || this.released) {
        return;
      }
      // Set under the lock before the teardown is queued, so when two callers race only one gets
      // past the check and the teardown is queued once.
      this.released = true;
    }
    load(new MessageDispatcher(this), () -> {});
  }
}
