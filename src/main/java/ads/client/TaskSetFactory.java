/*
 * Builds a new AdErrorNotifier on each get from the observer set that the provider supplies at
 * that time. create is a static shorthand for the constructor.
 */
package ads.client;

import java.util.Set;

public final class TaskSetFactory implements Factory {
  public final Provider2<Set<ValueExecutor<Observer>>> provider;

  public TaskSetFactory(Provider2<Set<ValueExecutor<Observer>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new AdErrorNotifier(this.provider.get());
  }

  public static TaskSetFactory create(Provider2<Set<ValueExecutor<Observer>>> provider) {
    return new TaskSetFactory(provider);
  }
}
