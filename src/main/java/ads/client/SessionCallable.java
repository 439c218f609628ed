/*
 * Each call wraps the ServiceLocator singleton's current session data in a new GctBundleSetter;
 * INSTANCE is one shared instance.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

import java.util.concurrent.Callable;

public final class SessionCallable implements Callable {

  public static final Callable INSTANCE = new SessionCallable();

  @Override
  public final Object call() {
    return new GctBundleSetter(ServiceLocator.getInstance().getSessionData());
  }
}
