package ads.client;

public abstract class AbstractConfigHolder extends BaseComponent {
    public abstract LifecycleListenerSet getPrimaryConfig();

    public abstract SecondaryConfig getSecondaryConfig();

    public abstract AdRenderer getRequestConfig();

    public abstract SessionConfig getSessionConfig();

    /** The component's listener of its adapter's events (AdRequestHandler hands it to the adapter's listener). */
    public abstract AdListenerAdapter getListener();

    /** The listener that hears a show the adapter refuses (AdRequestHandler2's ResponseBinder). */
    public AdListenerAdapter getAdapterWrapper() {
        return getListener();
    }
}
