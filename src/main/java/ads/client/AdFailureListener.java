package ads.client;

/**
 * Listens for an ad request's failure. The rendering component collects these listeners in a set; no caller calls a method on it.
 */
public interface AdFailureListener {
}
