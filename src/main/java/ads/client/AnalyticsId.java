package ads.client;

/** AdsComponent's sixth part; AdsComponent takes it and keeps nothing of it. */
public interface AnalyticsId {
}
