/*
 * Collects three required values through fluent setters, then builds the component from the parent
 * and those values. Every other module is constructed fresh inside build.
 */
package ads.client;

/**
 * Builds the interstitial's request component (AdRenderingComponent) from the root component. The
 * listener module, the request config and the ad options are required; the other modules are made
 * here when build runs, as the root's other builders do. The ad options' listener becomes the
 * component's custom renderer module.
 */
public final class SignalsRequestBuilderImpl implements SignalsRequestBuilder {
  public final AppComponent parent;
  /**
   * Null until setDeviceInfo is called; build rejects it if still unset.
   */
  public SetModule deviceInfo;
  public AdRequestConfig signalOptions;
  public ValueHolder adOptions;

  public SignalsRequestBuilderImpl(AppComponent parent) {
    this.parent = parent;
  }

  /** The marker is ignored; it only selects this overload. */
  public SignalsRequestBuilderImpl(AppComponent parent, AccessMarker marker) {
    this(parent);
  }

  @Override
  public final SignalsRequestBuilder setDeviceInfo(SetModule deviceInfo) {
    // Null is rejected at set time, so build fails only for a setter that was never called.
    Preconditions.checkNotNull(deviceInfo);
    this.deviceInfo = deviceInfo;
    return this;
  }

  @Override
  public final SignalsRequestBuilder setSignalOptions(AdRequestConfig signalOptions) {
    Preconditions.checkNotNull(signalOptions);
    this.signalOptions = signalOptions;
    return this;
  }

  @Override
  public final SignalsRequestBuilder setAdOptions(ValueHolder adOptions) {
    Preconditions.checkNotNull(adOptions);
    this.adOptions = adOptions;
    return this;
  }

  @Override
  public final AdComponentFactory build() {
    // All three values are checked before any module is created, so a missing one stops build
    // before anything is made.
    Preconditions.checkBuilderRequirement(this.deviceInfo, SetModule.class);
    Preconditions.checkBuilderRequirement(this.signalOptions, AdRequestConfig.class);
    Preconditions.checkBuilderRequirement(this.adOptions, ValueHolder.class);
    // Each build makes new modules, so two builds share only the parent and the three set values.
    // adOptions is unwrapped here, at build time.
    return new AdRenderingComponent(this.parent, this.deviceInfo, new PlaceholderMarker(), new PlaceholderHolder3(),
        this.signalOptions, new ProvidersModule(), new Marker2(), new AdPlaceholder(),
        new CustomRendererModule(this.adOptions.getValue()));
  }
}
