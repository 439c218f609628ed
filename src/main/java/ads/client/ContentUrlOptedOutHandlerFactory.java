/*
 * Builds a new ContentUrlOptOutListener on each get from the client settings its provider returns
 * at that moment. get is typed Object, so callers cast the result; create is equivalent to the
 * constructor.
 */
package ads.client;

/**
 * The response-setting handler for "contentUrlOptedOutSetting": it writes the server's content URL
 * opt-out into the client settings.
 */
public final class ContentUrlOptedOutHandlerFactory implements Factory {
  public final Provider2<ClientConfig2> settingsProvider;

  public ContentUrlOptedOutHandlerFactory(Provider2<ClientConfig2> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static ContentUrlOptedOutHandlerFactory create(Provider2<ClientConfig2> settingsProvider) {
    return new ContentUrlOptedOutHandlerFactory(settingsProvider);
  }

  @Override
  public final Object get() {
    return new ContentUrlOptOutListener(settingsProvider.get());
  }
}
