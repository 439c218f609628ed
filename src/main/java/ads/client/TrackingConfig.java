package ads.client;

/** The tracking settings an AdEventReporter is built with. */
public interface TrackingConfig {
}
