/*
 * Keeps one UnitEvents per ad unit id, in insertion order, created on the first request for that
 * id and reused after that. buildExtras turns each unit's counts into one bundle keyed by its ad
 * unit id. notifyListeners stands apart and reports a session error to each listener it is given.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import app.signature.time.Clock;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The client's ad-quality tracking: each ad unit's timed events go to a SystemClockSource made
 * for it with the clock, and are read back as a request's quality-signal extras, one bundle per
 * ad unit. ClientConfig holds one.
 */
public final class AdIcon {
  public final Map<String, UnitEvents> units = new LinkedHashMap<>();

  public final synchronized SystemClockSource create(Clock clock, String adUnitId) {
    // Lookup and insertion share this object's lock, so two threads asking for a new unit get the
    // same UnitEvents. A later call keeps the first clock and ignores the new one.
    UnitEvents events = units.get(adUnitId);
    if (events == null) {
      events = new UnitEvents(clock, adUnitId);
      units.put(adUnitId, events);
    }
    return events;
  }

  public final synchronized Bundle buildExtras(Context context, AdSessionTracker tracker) {
    Bundle extras = new Bundle();
    // Each unit's toBundle takes that unit's own lock, so counts are consistent within a unit but
    // not across units.
    for (UnitEvents events : units.values()) {
      extras.putBundle(events.adUnitId, events.toBundle());
    }
    return extras;
  }

  public final void notifyListeners(Set<SessionListener> listeners) {
    for (SessionListener listener : listeners) {
      listener.onSessionError();
    }
  }

  /** One ad unit's events: counts, whether it loaded and the time from request to response. */
  public static final class UnitEvents implements SystemClockSource {
    public final Clock clock;
    public final String adUnitId;
    public int requests;
    public int impressions;
    public int clicks;
    public int closes;
    public boolean loaded;
    /**
     * -1 means no request has been timed yet. response_ms stays -1 in the bundle until both a
     * request and a response are recorded.
     */
    public long requestTime = -1;
    public long responseMillis = -1;

    public UnitEvents(Clock clock, String adUnitId) {
      this.clock = clock;
      this.adUnitId = adUnitId;
    }

    @Override
    public synchronized void setRequest(AdRequestParcel request) {
      requests++;
      requestTime = clock.elapsedRealtime();
    }

    @Override
    public String getSourceName() {
      return adUnitId;
    }

    @Override
    public synchronized void onClick() {
      clicks++;
    }

    @Override
    public synchronized void onClose() {
      closes++;
    }

    @Override
    public synchronized void onImpression() {
      impressions++;
    }

    @Override
    public synchronized void setLoaded(boolean loaded) {
      this.loaded = loaded;
    }

    @Override
    public synchronized void recordResponseTime(long elapsedRealtimeMillis) {
      if (requestTime >= 0) {
        // Example: a request at elapsed time 1000 ms and a response reported at 1350 gives 350. A
        // second setRequest resets the start, so the span is measured from the latest request.
        responseMillis = elapsedRealtimeMillis - requestTime;
      }
    }

    public synchronized Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putInt("requests", requests);
      bundle.putInt("impressions", impressions);
      bundle.putInt("clicks", clicks);
      bundle.putInt("closes", closes);
      bundle.putBoolean("loaded", loaded);
      bundle.putLong("response_ms", responseMillis);
      return bundle;
    }
  }
}
