/*
 * Builds a new AdOpenedListener on each get() from the current ad settings and ad response. The
 * settings provider is resolved before the response provider.
 */
package ads.client;

public final class AdOpenedListenerFactory implements Factory {
  /**
   * The wildcard type accepts a provider of any AdConfigHandler subtype.
   */
  public final Provider2<? extends AdConfigHandler> adSettingsProvider;
  public final Provider2<AdResponse> adResponseProvider;

  public AdOpenedListenerFactory(Provider2<? extends AdConfigHandler> adSettingsProvider,
      Provider2<AdResponse> adResponseProvider) {
    this.adSettingsProvider = adSettingsProvider;
    this.adResponseProvider = adResponseProvider;
  }

  public static AdOpenedListenerFactory create(Provider2<? extends AdConfigHandler> adSettingsProvider,
      Provider2<AdResponse> adResponseProvider) {
    return new AdOpenedListenerFactory(
        adSettingsProvider, adResponseProvider);
  }

  @Override
  public final Object get() {
    return new AdOpenedListener(adSettingsProvider.get(), adResponseProvider.get());
  }
}
