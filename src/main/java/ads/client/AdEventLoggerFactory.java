/*
 * Each get() makes a separate AdEventLogger and nothing is cached. Because the logger has no
 * state, several instances log exactly as one would.
 */
package ads.client;

/**
 * The ad event logger that the load, request, impression, open and close logger listeners share.
 * AdEventLogger writes to the SDK log and keeps no state, so the event log client is not read.
 */
public final class AdEventLoggerFactory implements Factory<AdEventLogger> {
  public final Provider2<RequestContext> eventLogClientProvider;

  public AdEventLoggerFactory(Provider2<RequestContext> eventLogClientProvider) {
    this.eventLogClientProvider = eventLogClientProvider;
  }

  public static AdEventLoggerFactory create(Provider2<RequestContext> eventLogClientProvider) {
    return new AdEventLoggerFactory(eventLogClientProvider);
  }

  @Override
  public final AdEventLogger get() {
    return new AdEventLogger();
  }
}
