/*
 * One deferred call, run against the listener passed to apply.
 */
package ads.client;

/** A measurement call made on the ads measurement listener when it is applied. */
public interface AnalyticsAction {
    void apply(AnalyticsInterface analyticsInterface);
}
