package ads.client;

/**
 * Module of a per-ad component's overlay listener binding; holds no state (the factories take it
 * only to name where their binding comes from).
 */
public final class OverlayListenerModule {
}
