package app.signature.util;

import app.signature.time.Clock;

/** A clock read for elapsed realtime (the active-view state's time); DefaultClock is one. */
public interface RealtimeClock extends Clock {
}
