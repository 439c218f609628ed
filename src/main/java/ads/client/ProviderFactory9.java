package ads.client;

public final class ProviderFactory9 implements Factory {
  public final AdConfig instance;

  public ProviderFactory9(AdConfig instance) {
    this.instance = instance;
  }

  public static ProviderFactory9 create(AdConfig instance) {
    return new ProviderFactory9(instance);
  }

  /**
   * Returns the same AdConfig on every call; a null instance throws NullPointerException.
   */
  @Override
  public final Object get() {
    AdConfig module = instance;
    if (module == null) {
      throw new NullPointerException();
    }
    Preconditions.checkNotNull(
        module, "Cannot return null from a non-@Nullable @Provides method");
    return module;
  }
}
