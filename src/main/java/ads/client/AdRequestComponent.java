/*
 * Adds six accessors to BaseComponent's own, through which a request component hands out its
 * lifecycle monitor, impression dispatcher, listener adapter, event broadcaster, reporter and
 * report service.
 */
package ads.client;

/**
 * The request component that a rewarded ad's client component builds for each ad
 * (AdClientComponent.newRequestComponent, AppComponentImpl): the faces it hands out beside
 * BaseComponent's.
 */
public abstract class AdRequestComponent extends BaseComponent {
    public abstract LifecycleMonitor lifecycleMonitor();

    public abstract DependencySet impressionDispatcher();

    public abstract AdListenerAdapter adListenerAdapter();

    public abstract EventBroadcaster eventBroadcaster();

    public abstract AdReporter adReporter();

    public abstract ReportService reportService();
}
