/*
 * Tells whether an int is a known event type: true only when AdEvent2.EventType.forNumber finds a
 * type for it, false for any other number.
 */
package ads.client;

/** Whether a number is one of AdEvent2's event types. */
public final class EventTypeVerifier implements FlagChecker {
    public static final FlagChecker INSTANCE = new EventTypeVerifier();

    @Override
    public final boolean isEnabled(int value) {
        return AdEvent2.EventType.forNumber(value) != null;
    }
}
