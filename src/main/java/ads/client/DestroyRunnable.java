/*
 * A Runnable that calls destroy on the engine it was given; create is a static factory that
 * returns it typed as Runnable.
 */
package ads.client;

/** Destroys a script engine that wasn't ready in time. */
public final class DestroyRunnable implements Runnable {
  public final BannerAd engine;

  public DestroyRunnable(BannerAd engine) {
    this.engine = engine;
  }

  public static Runnable create(BannerAd engine) {
    return new DestroyRunnable(engine);
  }

  @Override
  public final void run() {
    this.engine.destroy();
  }
}
