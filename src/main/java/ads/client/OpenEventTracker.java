package ads.client;

/**
 * Listens for the request's ad being opened.
 */
public final class OpenEventTracker implements OpenListener {
}
