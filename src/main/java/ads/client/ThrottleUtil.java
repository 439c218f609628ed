/*
 * Stamps timing-recorder entries with the shared clock's elapsedRealtime: one method creates an
 * entry, and the other adds the given strings as events against an entry.
 */
package ads.client;

import ads.signals.internal.ServiceLocator;

import androidx.annotation.Nullable;

@RuntimeMarker
public final class ThrottleUtil {
    public static boolean isAllowed(@Nullable AdTimingRecorder adTimingRecorder, @Nullable TimedEntry timedEntry, String... strings) {
        // Returns false when the recorder or entry is null or the recorder's enabled field is off;
        // otherwise addEvents decides the result.
        if (adTimingRecorder != null && timedEntry != null && adTimingRecorder.enabled && timedEntry != null) {
            return adTimingRecorder.addEvents(timedEntry, ServiceLocator.getClock().elapsedRealtime(), strings);
        }
        return false;
    }

    @Nullable
    public static TimedEntry getCurrentSnapshot(@Nullable AdTimingRecorder adTimingRecorder) {
        // A null recorder yields null, which isAllowed then rejects.
        if (adTimingRecorder == null) {
            return null;
        }
        return adTimingRecorder.createEvent(ServiceLocator.getClock().elapsedRealtime());
    }
}
