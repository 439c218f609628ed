package ads.client;

import app.core.services.ads.common.base.SignatureHolder;
import app.core.services.ads.common.base.SignatureHolderProvider;

public final class AdProviderFactory implements Factory {
    public AdProviderFactory(final AdapterModule adapterModule) {
    }

    /**
     * Each call asks SignatureHolderProvider.create for a new holder; the constructor argument is
     * not kept.
     */
    @Override
    public final Object get() {
        SignatureHolder signatureHolder = SignatureHolderProvider.create();
        Preconditions.checkNotNull(signatureHolder, "Cannot return null from a non-@Nullable @Provides method");
        return signatureHolder;
    }
}
