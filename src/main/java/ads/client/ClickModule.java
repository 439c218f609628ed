package ads.client;

/**
 * The banner request component's module for the handler of the ad's clicks.
 */
public final class ClickModule {
    /** Clicks reach the click handler on the main thread, where it may start an activity. */
    public final ValueExecutor<AdClickListener> provideClickListener(ClickHandler handler) {
        return ValueExecutor.of(handler, Singletons.directExecutor);
    }
}
