/*
 * A stateless factory whose get always yields the integer 1.
 */
package ads.client;

/**
 * The settings version that the request's event log client (ContextProviderModule) writes into its
 * record: the event log's first and only version of its settings.
 */
public final class EventLogSettingsFactory implements Factory<Integer> {
    /**
     * One shared instance is enough because get reads no state; create hands it out.
     */
    public static final EventLogSettingsFactory INSTANCE = new EventLogSettingsFactory();

    public static EventLogSettingsFactory create() {
        return INSTANCE;
    }

    @Override
    public final Integer get() {
        return 1;
    }
}
