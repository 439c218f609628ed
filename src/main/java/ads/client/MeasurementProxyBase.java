/*
 * Only fixes the descriptor that BinderBase is built with; concrete subclasses supply every
 * AnalyticsInterface method, since this class implements none of them.
 */
package ads.client;

/**
 * The binder base of the ads side of measurement: an AnalyticsInterface that the ads measurement
 * manager is handed (registerEventListener). The manager is loaded into this process, so it calls
 * the object itself, not through transactions.
 */
public abstract class MeasurementProxyBase extends BinderBase implements AnalyticsInterface {
    public static final String DESCRIPTOR = "ads.client.AnalyticsInterface";

    public MeasurementProxyBase() {
        super(DESCRIPTOR);
    }
}
