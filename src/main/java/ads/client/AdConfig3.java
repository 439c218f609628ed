package ads.client;

/** A config that ExecutorConfigProvider and ProviderFactory3 bind to an executor. */
public interface AdConfig3 {
}
