package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoFactory implements Factory {
    public final PackageInfoWrapper provider;

    public ApplicationInfoFactory(PackageInfoWrapper packageInfoProvider) {
        this.provider = packageInfoProvider;
    }

    /**
     * Throws instead of returning null if the wrapper has no application info; get() calls this
     * every time.
     */
    public static ApplicationInfo provideApplicationInfo(PackageInfoWrapper provider) {
        ApplicationInfo info = provider.getApplicationInfo();
        Preconditions.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
        return info;
    }

    @Override
    public final Object get() {
        return contextProvider != null ? contextProvider.get().getApplicationInfo() : provideApplicationInfo(this.provider);
    }

    /** The context whose application's info this gives, when made from one (AdComponentImpl). */
    public Provider2<Context> contextProvider;

    public ApplicationInfoFactory(Provider2<Context> contextProvider) {
        this((PackageInfoWrapper) null);
        this.contextProvider = contextProvider;
    }

    public static ApplicationInfoFactory create(Provider2<Context> contextProvider) {
        return new ApplicationInfoFactory(contextProvider);
    }
}
