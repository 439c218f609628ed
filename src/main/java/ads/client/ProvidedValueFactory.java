package ads.client;

public final class ProvidedValueFactory implements Factory<AdRequestParcel> {
  public final StringModule moduleInstance;

  public ProvidedValueFactory(StringModule moduleInstance) {
    this.moduleInstance = moduleInstance;
  }

  @Override
  public final AdRequestParcel get() {
    return provideNonNull(this.moduleInstance);
  }

  /**
   * Static, so the value can be provided without a factory instance.
   */
  public static AdRequestParcel provideNonNull(StringModule instance) {
    AdRequestParcel value = instance.provide();
    // A null from provide throws here instead of being handed on.
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
