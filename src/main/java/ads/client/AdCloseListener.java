package ads.client;

/**
 * Listens for an ad being closed. The rendering component binds its close listeners under this type; no caller calls a method on it.
 */
public interface AdCloseListener {
}
