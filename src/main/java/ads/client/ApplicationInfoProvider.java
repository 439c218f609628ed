/*
 * Provider factory that, on each get, reads the application info from the supplied context and
 * returns it after a non-null check with the provides-method message.
 */
package ads.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements Factory {
    public final Provider2<Context> contextProvider;

    public ApplicationInfoProvider(Provider2<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        // Looked up again on every call; nothing is cached here.
        ApplicationInfo applicationInfo = this.contextProvider.get().getApplicationInfo();
        Preconditions.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
        return applicationInfo;
    }

    public static ApplicationInfoProvider create(Provider2<Context> provider) {
        return new ApplicationInfoProvider(provider);
    }
}
