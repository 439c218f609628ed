/*
 * Decides on every get, by reading the listener flag, whether to build a one-element observer set
 * or return an empty one.
 */
package ads.client;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides the measurement component's step observers: while the listener flag is on, a set
 * holding a ListenerDispatcher that logs each mapped step's events to an event log of the given
 * name, run on the executor; an empty set when it is off (as ListenerDispatcherSetFactory does).
 */
public final class EventObserverSetFactory implements Factory {
  public final Provider2<String> logNameProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<Executor> executorProvider;
  public final Provider2<Map<ComponentType, TripleProviders>> eventsProvider;

  public EventObserverSetFactory(Provider2<String> logNameProvider, Provider2<Context> contextProvider,
      Provider2<Executor> executorProvider, Provider2<Map<ComponentType, TripleProviders>> eventsProvider) {
    this.logNameProvider = logNameProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public final Object get() {
    // The flag is read on each call, so a change takes effect at the next get; booleanValue throws
    // NullPointerException if getValue returns null.
    if (!AdLogger.getInstance().getValue(FeatureFlags.listenerFlag).booleanValue()) {
      return Collections.emptySet();
    }
    // Builds a fresh EventLogger on each call, from the provided context and log name, with null
    // as the third argument.
    EventLogger logger = new EventLogger(contextProvider.get(), logNameProvider.get(), null);
    // Collections.singleton yields an immutable set, so callers cannot add or remove observers.
    Set<ValueExecutor<Observer>> set = Collections.singleton(
        new ValueExecutor<Observer>(new ListenerDispatcher(logger, eventsProvider.get()), executorProvider.get()));
    return set;
  }
}
