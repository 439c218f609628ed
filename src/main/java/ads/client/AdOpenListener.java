package ads.client;

/**
 * Listens for an ad being opened. The rendering component binds its open listeners under this type; no caller calls a method on it.
 */
public interface AdOpenListener {
}
