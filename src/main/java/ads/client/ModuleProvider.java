package ads.client;

/** Provides the request options held by the client config. */
public final class ModuleProvider implements ProviderFactory {
  public final InstanceProvider<ClientConfig> moduleHolder;

  public ModuleProvider(
      ConfigModule
          holder,
      InstanceProvider<ClientConfig> moduleHolder3) {
    this.moduleHolder = moduleHolder3;
  }

  public static ModuleProvider create(
      ConfigModule
          holder,
      InstanceProvider<ClientConfig> moduleHolder) {
    return new ModuleProvider(holder, moduleHolder);
  }

  @Override
  public final Object get() {
    RequestOptions options = this.moduleHolder.get().settings;
    ProvisionChecks.checkNotNull(
        options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}
