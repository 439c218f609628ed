/*
 * This class only fixes the binder descriptor; the subclass supplies every RemoteAdService method,
 * and no transaction dispatch is defined here.
 */
package ads.client;

/**
 * Serving side of IAdLoaderBuilder, whose calls and transaction codes are those of
 * AdLoaderBuilderProxy (RemoteAdService).
 */
public abstract class AdLoaderBuilder extends BinderBase implements RemoteAdService {
    public AdLoaderBuilder() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }
}
