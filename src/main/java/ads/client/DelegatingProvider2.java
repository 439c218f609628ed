/*
 * Supplies, on each get call, the JSON form of the AdConfigWrapper fetched from the stored
 * provider.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class DelegatingProvider2 implements Factory {
  public final Provider2<AdConfigWrapper> provider;

  /**
   * The module argument is accepted but not stored.
   */
  public DelegatingProvider2(SignalPayload2 module, Provider2<AdConfigWrapper> provider) {
    this.provider = provider;
  }

  @Override
  @Nullable
  public final Object get() {
    return provider.get().toJson();
  }
}
