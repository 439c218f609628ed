package ads.client;

import app.ads.sdk.internal.common.events.MetadataListener;

/** The request's binding to the ad service: the app's service connector and clock. It stands as the service's listener in each service listener set (lifecycle, click, metadata). */
public final class ServiceBinding implements LifecycleListener, ClickListener, MetadataListener {
    public final Object connector;
    public final Object clock;

    public ServiceBinding(Object connector, Object clock) {
        this.connector = connector;
        this.clock = clock;
    }
}
