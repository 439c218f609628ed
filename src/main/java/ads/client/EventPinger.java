package ads.client;

import android.content.Context;

/**
 * Sends the ad events of one request as pings: it carries the app context, the package name, the clock, its option and the session id that every ping is tagged with.
 */
public final class EventPinger {
    public final Context context;
    public final String packageName;
    public final ScheduledClient clock;
    public final Object option;
    public final String sessionId;

    public EventPinger(Context context, String packageName, ScheduledClient clock, Object option, String sessionId) {
        this.context = context;
        this.packageName = packageName;
        this.clock = clock;
        this.option = option;
        this.sessionId = sessionId;
    }
}
