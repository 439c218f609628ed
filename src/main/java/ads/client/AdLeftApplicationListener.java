package ads.client;

/**
 * Listens for the user leaving the app from an ad. The rendering component binds its listeners under this type; no caller calls a method on it.
 */
public interface AdLeftApplicationListener {
}
