/*
 * A plain holder that pairs one AdSource with one AdListenerSet; it calls nothing on either, and
 * both fields are fixed at construction.
 */
package ads.client;

/** Ties an ad's event source to its listener set (DualProviderFactory builds one). */
public final class AdListenerBinder {
    public final AdSource source;
    public final AdListenerSet listeners;

    public AdListenerBinder(AdSource source, AdListenerSet listeners) {
        this.source = source;
        this.listeners = listeners;
    }
}
