package ads.client;

/**
 * The options a client of the ad web view brings: the signals that go with the ad's clicks and
 * touches (a TouchTracker), or none.
 */
public final class RequestOptions {
  public final AdSignals signals;

  public RequestOptions(AdSignals signals) {
    this.signals = signals;
  }
}
