package ads.client;

/** AdLogger's sixth part of AdsComponent. */
public final class OverlayCreator implements AnalyticsId {
}
