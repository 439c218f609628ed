/*
 * Contract with no state of its own. Implementations receive each of the ad's events as a separate
 * call, and getSourceName reports a name for the source.
 */
package ads.client;

/**
 * Where an ad's timed events go (AdEventTracker): the request, the load, the response time read
 * from the clock, the impression, the click and the close.
 */
public interface SystemClockSource {
  void setRequest(AdRequestParcel request);

  String getSourceName();

  void onClick();

  void onClose();

  void onImpression();

  void setLoaded(boolean loaded);

  void recordResponseTime(long elapsedRealtimeMillis);
}
