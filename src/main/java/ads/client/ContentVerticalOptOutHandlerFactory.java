/*
 * Builds a new ContentVerticalOptOutHandler on each get around the settings its provider returns
 * at that moment. No instance is cached, and create is a static equivalent of the constructor.
 */
package ads.client;

/**
 * The response-setting handler for "contentVerticalOptedOutSetting", over the client settings.
 */
public final class ContentVerticalOptOutHandlerFactory implements Factory<ContentVerticalOptOutHandler> {
  public final Provider2<ClientConfig2> settingsProvider;

  public ContentVerticalOptOutHandlerFactory(Provider2<ClientConfig2> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static ContentVerticalOptOutHandlerFactory create(Provider2<ClientConfig2> settingsProvider) {
    return new ContentVerticalOptOutHandlerFactory(settingsProvider);
  }

  @Override
  public final ContentVerticalOptOutHandler get() {
    return new ContentVerticalOptOutHandler(settingsProvider.get());
  }
}
