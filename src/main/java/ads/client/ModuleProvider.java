/*
 * Supplies the RequestOptions stored in the settings field of the ClientConfig that the provider
 * returns at the time of each get call.
 */
package ads.client;

/** Provides the request options held by the client config. */
public final class ModuleProvider implements Factory {
  public final Provider2<ClientConfig> moduleHolder;

  public ModuleProvider(
      PlaceholderHolder3
          holder,
      Provider2<ClientConfig> moduleHolder3) {
    this.moduleHolder = moduleHolder3;
  }

  public static ModuleProvider create(
      PlaceholderHolder3
          holder,
      Provider2<ClientConfig> moduleHolder) {
    return new ModuleProvider(holder, moduleHolder);
  }

  @Override
  public final Object get() {
    RequestOptions options = this.moduleHolder.get().settings;
    // Null settings raise an exception here instead of being returned to the caller.
    Preconditions.checkNotNull(
        options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}
