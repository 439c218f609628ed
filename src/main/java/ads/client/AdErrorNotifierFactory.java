/*
 * Creates AdErrorNotifiers over a set of Observer listeners, each paired with its executor. The
 * set is fetched from its provider when get() runs, not when the factory is built.
 */
package ads.client;

import java.util.Set;

public final class AdErrorNotifierFactory implements Factory {
  public final Provider2<Set<ValueExecutor<Observer>>> setProvider;

  public AdErrorNotifierFactory(Provider2<Set<ValueExecutor<Observer>>> setProvider) {
    this.setProvider = setProvider;
  }

  public static AdErrorNotifierFactory create(
      Provider2<Set<ValueExecutor<Observer>>> setProvider) {
    return new AdErrorNotifierFactory(setProvider);
  }

  @Override
  public AdErrorNotifier get() {
    // Wraps the provider's current set in a new AdErrorNotifier on every call.
    return new AdErrorNotifier(setProvider.get());
  }
}
