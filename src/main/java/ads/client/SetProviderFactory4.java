package ads.client;

import java.util.Set;

public final class SetProviderFactory4 implements Factory {
  public final Provider2<Set<ValueExecutor<Observer>>> setProvider;

  public SetProviderFactory4(Provider2<Set<ValueExecutor<Observer>>> setProvider) {
    this.setProvider = setProvider;
  }

  public static SetProviderFactory4 create(
      Provider2<Set<ValueExecutor<Observer>>> setProvider) {
    return new SetProviderFactory4(setProvider);
  }

  @Override
  public AdErrorNotifier get() {
    // Wraps the provider's current set in a new AdErrorNotifier on every call.
    return new AdErrorNotifier(setProvider.get());
  }
}
