/*
 * Each get() resolves the notifier afresh and wraps it in a new OverlayAdState; because Factory is
 * used raw, callers receive an Object and must cast it.
 */
package ads.client;

/** Builds the full-screen ad's state (OverlayAdState) over the ad's event notifier. */
public final class AdSchedulerFactory implements Factory {
    public final Provider2<AdEventNotifier> eventNotifierProvider;

    public AdSchedulerFactory(Provider2<AdEventNotifier> eventNotifierProvider) {
        this.eventNotifierProvider = eventNotifierProvider;
    }

    public static AdSchedulerFactory create(Provider2<AdEventNotifier> eventNotifierProvider) {
        return new AdSchedulerFactory(eventNotifierProvider);
    }

    @Override
    public final Object get() {
        return new OverlayAdState(eventNotifierProvider.get());
    }
}
