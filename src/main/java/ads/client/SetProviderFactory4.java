package ads.client;

import java.util.Set;

public final class SetProviderFactory4 implements Factory {
  public final Provider2<Set<ValueExecutor<Logger3>>> setProvider;

  public SetProviderFactory4(Provider2<Set<ValueExecutor<Logger3>>> setProvider) {
    this.setProvider = setProvider;
  }

  public static SetProviderFactory4 create(
      Provider2<Set<ValueExecutor<Logger3>>> setProvider) {
    return new SetProviderFactory4(setProvider);
  }

  @Override
  public SetHolder get() {
    // Wraps the provider's current set in a new SetHolder on every call.
    return new SetHolder(setProvider.get());
  }
}
