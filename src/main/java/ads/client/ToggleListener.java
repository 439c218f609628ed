/*
 * Binds the held connector's cache service connection when the value turns true and unbinds it
 * when the value turns false.
 */
package ads.client;

public final class ToggleListener implements BooleanCallback {
    public final CacheServiceConnector target;

    public ToggleListener(CacheServiceConnector connector) {
        this.target = connector;
    }

    @Override
    public final void onValueChanged(boolean enabled) {
        if (enabled) {
            CacheServiceConnector.bindConnection(target);
        } else {
            CacheServiceConnector.unbindConnection(target);
        }
    }
}
