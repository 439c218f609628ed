/*
 * Immutable triple of the adapter, the listener its load reports to (bounded by ResultListener3)
 * and the adapter's name, all fixed in the constructor.
 */
package ads.client;

/**
 * What an AdapterLoader hands the format's AdLoader: the adapter that the response names, the
 * listener that its load reports to, and the adapter's name.
 */
public final class AdapterLoaderResult<AdapterT, ListenerT extends ResultListener3> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String adapterName;

    public AdapterLoaderResult(AdapterT adapter, ListenerT listener, String adapterName) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterName = adapterName;
    }
}
