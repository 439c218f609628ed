/*
 * Collects a listener, a set module and a request config, then builds a new RendererComponent
 * under the given app component. Each setter checks its argument as soon as it is called, and
 * build checks that all three were set: tracker first, then config, then listener. Every build
 * makes fresh placeholder, providers and marker modules. Two builds therefore share only the
 * parent and the three values set here.
 */
package ads.client;

/**
 * Builds the native ad's request component (RendererComponent) from the root component. The
 * listener, the listener module and the request config are required; the other modules are made
 * here when build runs, as the root's other builders do.
 */
public final class AdRequestBuilderImpl implements AdRequestBuilder {
  public final AppComponent parent;
  /**
   * Null until setListener is called, and build requires it.
   */
  public AdListener listener;
  public SetModule config;
  public AdRequestConfig tracker;

  public AdRequestBuilderImpl(AppComponent parent) {
    this.parent = parent;
  }

  /** The marker is ignored; it only selects this overload. */
  public AdRequestBuilderImpl(AppComponent parent, AccessMarker marker) {
    this(parent);
  }

  @Override
  public final AdRequestBuilder setListener(AdListener listener) {
    Preconditions.checkNotNull(listener);
    this.listener = listener;
    return this;
  }

  @Override
  public final AdRequestBuilder setConfig(SetModule config) {
    Preconditions.checkNotNull(config);
    this.config = config;
    return this;
  }

  @Override
  public final AdRequestBuilder setTracker(AdRequestConfig tracker) {
    Preconditions.checkNotNull(tracker);
    this.tracker = tracker;
    return this;
  }

  @Override
  public final ComponentFactory2 build() {
    Preconditions.checkBuilderRequirement(this.tracker, AdRequestConfig.class);
    Preconditions.checkBuilderRequirement(this.config, SetModule.class);
    Preconditions.checkBuilderRequirement(this.listener, AdListener.class);
    // Arguments follow the RendererComponent constructor's order: the tracker goes third, and the
    // config and listener come near the end.
    return new RendererComponent(this.parent, new PlaceholderHolder3(), this.tracker, new ProvidersModule(),
        new Marker2(), new AdsPlaceholder(), this.config, this.listener, new PlaceholderMarker());
  }
}
