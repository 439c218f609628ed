/*
 * Copies the session id held in the render request's config onto the payload of the outgoing
 * signals message's ad event whenever apply is called.
 */
package ads.client;

public final class AdRequestConfigurator implements MessageConfigurer {
  public final RenderRequest settings;

  public AdRequestConfigurator(RenderRequest request) {
    this.settings = request;
  }

  @Override
  public final void apply(SignalsMessage dest) {
    RenderRequest cfg = settings;
    String sid = cfg.config.session.sessionId;
    dest.adEvent.payload.sessionId = sid;
  }
}
