/*
 * Reads a boolean flag for the current ad slot on every get: enabledFlag when the slot has an ad
 * unit id, fallbackFlag when that id is null.
 */
package ads.client;

public final class FlagProvider implements Factory {
  public final Provider2<AdSlot> adRequestProvider;

  public FlagProvider(Provider2<AdSlot> adSlotProvider) {
    this.adRequestProvider = adSlotProvider;
  }

  @Override
  public final Object get() {
    boolean value;
    if (adRequestProvider.get().adUnitId != null) {
      value = AdLogger.getInstance().getFlagValue(FeatureFlags.enabledFlag);
    } else {
      value = AdLogger.getInstance().getFlagValue(FeatureFlags.fallbackFlag);
    }
    return value;
  }
}
