package app.signature.common;

import app.signature.time.Clock;

/** The clock that an active-view updater times its updates by (ServiceFactory hands it on as one). */
public interface SignalStore extends Clock {
}
