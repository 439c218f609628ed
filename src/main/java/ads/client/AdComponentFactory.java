/*
 * Abstract factory that creates config holders from an ad context and a web view holder.
 */
package ads.client;

public abstract class AdComponentFactory {
    public abstract AbstractConfigHolder create(AdContext mediationConfig, AdWebViewHolder adWebViewHolder);

    public abstract ListenerSetBroadcaster getConfig();

    public abstract ListenableFuture<AdRenderer> getListeners();
}
