package ads.client;

/**
 * A listener on an ad's paid events, kept (with its executor) in a per-ad component's revenue
 * listener set; no caller calls a method on it.
 */
public interface RevenueListener {
}
