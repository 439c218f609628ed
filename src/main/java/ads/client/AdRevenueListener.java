package ads.client;

/**
 * Listens for an ad's paid (revenue) event. The rendering component binds its revenue listeners under this type; no caller calls a method on it.
 */
public interface AdRevenueListener {
}
