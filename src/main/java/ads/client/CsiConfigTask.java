/*
 * Builds a CSI config from the owner's context and version, then initializes the owner's CSI
 * target while holding the owner's lock. An IllegalArgumentException is logged as a warning
 * instead of being thrown.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

public final class CsiConfigTask extends BackgroundTask {
  public final AdsEnvironment owner;

  public CsiConfigTask(AdsEnvironment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void doWork() {
    CsiConfig config = new CsiConfig(AdsEnvironment.getContext(owner),
                                       AdsEnvironment.getVersionInfo(owner).version);
    // The config is built before taking the lock, so only initialization is serialized.
    synchronized (AdsEnvironment.getLock(owner)) {
      try {
        ServiceLocator.getCsiInitializer();
        CsiInitializer.initialize(AdsEnvironment.getCsiTarget(owner), config);
      } catch (IllegalArgumentException e) {
        AdsLog.warn("Cannot config CSI reporter.", e);
      }
    }
  }
}
