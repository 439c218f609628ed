/*
 * Stand-in for the host's event log service, which can't be had here: ErrorReporter2 sends its
 * timing and error reports through it. An event is written to the Android log when it is sent.
 * Only the members that the ads code calls.
 */
package ads.client;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

public class EventLogger {
    public final String logName;

    public EventLogger(Context context, String logName, String account) {
        this.logName = logName;
    }

    /** A new event holding the bytes given, sent by NwProvider2.send. */
    public NwProvider2 newEvent(byte[] payload) {
        return new NwProvider2(this, payload);
    }

    /** Logs one of the signal-update events (ListenerDispatcher) under its name. */
    public void log(ValueProvider event) {
        Log.i("EventLogger", logName + " event " + event.name());
    }

    void write(NwProvider2 event) {
        Log.i("EventLogger", logName + " event " + event.eventId + " code " + event.errorCode + ": "
                + Base64.encodeToString(event.payload, Base64.NO_WRAP));
    }
}
