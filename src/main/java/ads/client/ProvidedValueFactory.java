/*
 * Yields the AdSizeParcel produced by a StringModule; get and the static provideNonNull share one
 * path that checks the value against null before returning it.
 */
package ads.client;

public final class ProvidedValueFactory implements Factory<AdSizeParcel> {
  public final StringModule moduleInstance;

  public ProvidedValueFactory(StringModule moduleInstance) {
    this.moduleInstance = moduleInstance;
  }

  @Override
  public final AdSizeParcel get() {
    return provideNonNull(this.moduleInstance);
  }

  public static AdSizeParcel provideNonNull(StringModule instance) {
    AdSizeParcel value = instance.provide();
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
