/*
 * Abstract source of a future that yields a ParamsPayload.
 */
package ads.client;

public abstract class LoaderFactory5 {
    public abstract ListenableFuture<ParamsPayload> createLoader();
}
