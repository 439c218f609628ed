package ads.client;

/**
 * Keeps the signals of an ad request that the store listener, the uploader and the web view renderer share; one per request component.
 */
public final class SignalStore {
}
