/*
 * setConfig and isEnabled touch the creator under the object's lock. The two create methods copy
 * it under the lock and then call out without holding it, so a slow adapter creation never blocks
 * setConfig. Both create methods return null until a creator is set.
 */
package ads.client;

import android.os.RemoteException;

import org.json.JSONObject;

/**
 * The root component's adapter creator (AppComponent.getClock): holds the app's IAdapterCreator
 * (ServiceLookup) that the client API hands in through AdManagerImpl.setRequestConfiguration, and
 * creates the mediation adapters that CachingFactory and ParserAdapter load through it, and the
 * bidding adapters whose signals MediationSignalSource collects.
 */
public final class ScheduledClient {
  public ServiceLookup creator;

  public final synchronized void setConfig(ServiceLookup creator) {
    this.creator = creator;
  }

  public final synchronized boolean isEnabled() {
    return creator != null;
  }

  /** Null while no creator is set; the loaders then cache nothing and try again later. */
  public final MediationAdapter createAdapter(String className, JSONObject params) throws RemoteException {
    ServiceLookup current;
    synchronized (this) {
      current = creator;
    }
    return current == null ? null : current.createAdapter(className);
  }

  /** The bidding (RTB) adapter of that class; null while no creator is set. */
  public final IAdLoaderService createRtbAdapter(String className) throws RemoteException {
    ServiceLookup current;
    synchronized (this) {
      current = creator;
    }
    return current == null ? null : current.createAdapterV1(className);
  }
}
