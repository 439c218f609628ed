/*
 * Factory returning the module's set of native-ad listener entries; get() asks SetModule afresh on
 * each call and passes the result through Preconditions.checkNotNull.
 */
package ads.client;

import app.nativead.callback.AdEventListener;
import java.util.Set;

public final class ProvidedSetFactory implements Factory {

    public final SetModule module;

    public ProvidedSetFactory(SetModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<ValueExecutor<AdEventListener>> set = this.module.getNativeAdListeners();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
