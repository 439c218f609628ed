/*
 * Acts as a provider that hands back the SetModule given at construction. A null module is only
 * detected when get is called, which then throws a NullPointerException.
 */
package ads.client;

public final class ProviderFactory9 implements Factory {
  public final SetModule instance;

  public ProviderFactory9(SetModule instance) {
    this.instance = instance;
  }

  public static ProviderFactory9 create(SetModule instance) {
    return new ProviderFactory9(instance);
  }

  @Override
  public final Object get() {
    SetModule module = instance;
    if (module == null) {
      throw new NullPointerException();
    }
    // This line is reached only with a non-null module, so the check cannot fail here.
    Preconditions.checkNotNull(
        module, "Cannot return null from a non-@Nullable @Provides method");
    return module;
  }
}
