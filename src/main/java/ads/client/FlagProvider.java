package ads.client;

public final class FlagProvider implements ProviderFactory {
  public final InstanceProvider<AdSlot> adRequestProvider;

  public FlagProvider(InstanceProvider<AdSlot> adSlotProvider) {
    this.adRequestProvider = adSlotProvider;
  }

  @Override
  public final Object get() {
    boolean value;
    if (adRequestProvider.get().getAdUnitId() != null) {
      value = AdLogger.getInstance().getFlagValue(FeatureFlags.enabledFlag);
    } else {
      value = AdLogger.getInstance().getFlagValue(FeatureFlags.fallbackFlag);
    }
    return value;
  }
}
