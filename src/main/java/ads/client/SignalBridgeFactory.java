package ads.client;

import android.content.Context;

/**
 * Supplies a SignalBridge by fetching a context and a size config from their providers on each get
 * and handing them to a new SignalBridgeBuilder.
 */
public final class SignalBridgeFactory implements Factory {
  public final Provider2<Context> contextProvider;

  public final Provider2<AdSizeParcel> configProvider;

  public SignalBridgeFactory(GmsModule module,
      Provider2<Context> contextProvider,
      Provider2<AdSizeParcel> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    AdSizeParcel config = configProvider.get();
    SignalBridge bridge = new SignalBridgeBuilder().build(context, config);
    // A null bridge from build is checked here before it can be returned.
    Preconditions.checkNotNull(
        bridge,
        "Cannot return null from a non-@Nullable @Provides method");
    return bridge;
  }
}
