/*
 * Factory that builds a new AdClickBroadcaster on each get call from the set of AdClickListener
 * executors supplied by its provider.
 */
package ads.client;

import java.util.Set;

public final class SetBindingFactory implements Factory {
  public final Provider2<Set<ValueExecutor<AdClickListener>>> setProvider;

  public SetBindingFactory(Provider2<Set<ValueExecutor<AdClickListener>>> setProvider) {
    this.setProvider = setProvider;
  }

  public static SetBindingFactory create(Provider2<Set<ValueExecutor<AdClickListener>>> setProvider) {
    return new SetBindingFactory(setProvider);
  }

  @Override
  public final Object get() {
    // The raw Set cast drops the generic type before the set is handed to the AdClickBroadcaster
    // constructor.
    return new AdClickBroadcaster((Set) this.setProvider.get());
  }
}
