/*
 * Runnable that calls AssetsCacheHost.onReady for the host it was built with, so that call can be
 * deferred to whatever executes the runnable.
 */
package ads.client;

public final class ServiceStarter implements Runnable {
    public final AssetsCacheHost host;

    public ServiceStarter(AssetsCacheHost cacheHost) {
        host = cacheHost;
    }

    @Override
    public final void run() {
        AssetsCacheHost.onReady(this.host);
    }
}
