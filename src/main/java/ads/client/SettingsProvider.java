/*
 * Injection factory that builds a new AdState on each get. It calls its providers in the order
 * signal source, slot, then context.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.SignalConfig;

/**
 * Builds the slot's AdState from the root's signal source. The signal configuration is taken as
 * the components hand it; the state reads nothing from it.
 */
public final class SettingsProvider implements Factory<AdState> {
  public final Provider2<SignalSource> signalSourceProvider;
  public final Provider2<AdSlot> adSlotProvider;
  public final Provider2<Context> contextProvider;

  /**
   * signalConfigProvider is not kept, so this factory never calls it.
   */
  public SettingsProvider(Provider2<SignalSource> signalSourceProvider, Provider2<AdSlot> adSlotProvider,
      Provider2<Context> contextProvider, Provider2<SignalConfig> signalConfigProvider) {
    this.signalSourceProvider = signalSourceProvider;
    this.adSlotProvider = adSlotProvider;
    this.contextProvider = contextProvider;
  }

  public static SettingsProvider create(Provider2<SignalSource> signalSourceProvider, Provider2<AdSlot> adSlotProvider,
      Provider2<Context> contextProvider, Provider2<SignalConfig> signalConfigProvider) {
    return new SettingsProvider(signalSourceProvider, adSlotProvider, contextProvider, signalConfigProvider);
  }

  @Override
  public final AdState get() {
    // All three providers are called on every get. Two AdStates may therefore hold different
    // objects when a provider is unscoped.
    return new AdState(signalSourceProvider.get(), adSlotProvider.get(), contextProvider.get());
  }
}
