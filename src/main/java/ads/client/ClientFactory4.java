package ads.client;

public final class ClientFactory4 implements Factory {
  public final Provider2<? extends AdConfigHandler> adSettingsProvider;
  public final Provider2<AdResponse> adResponseProvider;

  public ClientFactory4(Provider2<? extends AdConfigHandler> adSettingsProvider,
      Provider2<AdResponse> adResponseProvider) {
    this.adSettingsProvider = adSettingsProvider;
    this.adResponseProvider = adResponseProvider;
  }

  public static ClientFactory4 create(Provider2<? extends AdConfigHandler> adSettingsProvider,
      Provider2<AdResponse> adResponseProvider) {
    return new ClientFactory4(
        adSettingsProvider, adResponseProvider);
  }

  @Override
  public final Object get() {
    return new AdOpenedListener(adSettingsProvider.get(), adResponseProvider.get());
  }
}
