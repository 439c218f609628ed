/*
 * Supplies a set of names that is {"banner"} when the delegate's native ad config has a media view
 * and empty otherwise, read afresh on each get.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

public final class BannerNameSetProvider implements Factory {
    public final Provider2<NativeAdConfig> delegateProvider;

    public BannerNameSetProvider(Provider2<NativeAdConfig> provider) {
        this.delegateProvider = provider;
    }

    @Override
    public final Object get() {
        Set<String> bannerNames;
        if (this.delegateProvider.get().getMediaView() != null) {
            bannerNames = Collections.singleton("banner");
        } else {
            bannerNames = Collections.emptySet();
        }
        // Both branches give a non-null set, so this check cannot fail here.
        Preconditions.checkNotNull(bannerNames, "Cannot return null from a non-@Nullable @Provides method");
        return bannerNames;
    }
}
