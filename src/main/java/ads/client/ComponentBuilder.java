/*
 * Assembles an AppComponent5 from a parent component and four modules. Callers must set the
 * request config with withHeaders and the config source with withListener before build. Build then
 * fills in default instances for the other two modules and checks that both required ones were
 * supplied.
 */
package ads.client;

public final class ComponentBuilder implements RequestBuilder {

  public final AppComponent parentComponent;
  public PlaceholderHolder3 appModule;
  public AdRequestConfig appInfo;
  public ConfigSource settingsModule;
  public ProvidersModule utilModule;

  public ComponentBuilder(AppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public final LoaderFactory5 build() {
    // Defaults are written back into the fields, so repeated build calls share the same module
    // instances.
    if (this.appModule == null) {
      this.appModule = new PlaceholderHolder3();
    }
    Preconditions.checkBuilderRequirement(this.appInfo, AdRequestConfig.class);
    Preconditions.checkBuilderRequirement(this.settingsModule, ConfigSource.class);
    if (this.utilModule == null) {
      this.utilModule = new ProvidersModule();
    }
    return new AppComponent5(this.parentComponent, this.appModule, this.appInfo, this.settingsModule, this.utilModule);
  }

  @Override
  public final RequestBuilder withHeaders(AdRequestConfig param) {
    Preconditions.checkNotNull(param);
    appInfo = param;
    return this;
  }

  @Override
  public final RequestBuilder withListener(ConfigSource param) {
    Preconditions.checkNotNull(param);
    settingsModule = param;
    return this;
  }
}
