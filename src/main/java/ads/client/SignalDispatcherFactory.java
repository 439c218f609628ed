/*
 * Injection factory whose get reads the listener set each time and wraps it in a new
 * SignalDispatcher. Dispatchers are never shared between gets.
 */
package ads.client;

import app.ads.internal.sdk.core.signals.SignalListener;
import java.util.Set;

/**
 * Builds the signal dispatcher over the request's signal listener set.
 */
public final class SignalDispatcherFactory implements Factory<SignalDispatcher> {
  public final Provider2<Set<ValueExecutor<SignalListener>>> listenersProvider;

  public SignalDispatcherFactory(Provider2<Set<ValueExecutor<SignalListener>>> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }

  public static SignalDispatcherFactory create(Provider2<Set<ValueExecutor<SignalListener>>> listenersProvider) {
    return new SignalDispatcherFactory(listenersProvider);
  }

  @Override
  public final SignalDispatcher get() {
    return new SignalDispatcher(listenersProvider.get());
  }
}
