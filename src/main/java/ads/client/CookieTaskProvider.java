/*
 * Factory that builds a task chain fetching WebView cookies for the given context. The chain is
 * built from the ConfigChain under the WEBVIEW_COOKIE component type. It is limited to one second
 * and falls back to EmptyStringFunction.INSTANCE when an Exception is caught.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class CookieTaskProvider implements Factory {

    public final Provider2<ConfigChain> configChainProvider;
    public final Provider2<Context> contextProvider;

    public CookieTaskProvider(Provider2<ConfigChain> chainProvider, Provider2<Context> contextProvider) {
        this.configChainProvider = chainProvider;
        this.contextProvider = contextProvider;
    }

    public static CookieTaskProvider create(Provider2<ConfigChain> configChainProvider, Provider2<Context> contextProvider) {
        return new CookieTaskProvider(configChainProvider, contextProvider);
    }

    @Override
    public final Object get() {
        ConfigChain config = configChainProvider.get();
        Context context = contextProvider.get();
        // The order matters: the timeout applies to the CookieFetcher task, and the catching step
        // after it replaces any caught Exception with the fallback result, so the returned wrapper
        // does not surface those failures.
        ResultWrapper web = config.buildPlain(ComponentType.WEBVIEW_COOKIE)
                .createTaskDefault(new CookieFetcher(context))
                .withTimeout(1L, TimeUnit.SECONDS)
                .catchingSimple(Exception.class, EmptyStringFunction.INSTANCE)
                .build();
        Preconditions.checkNotNull(web, "Cannot return null from a non-@Nullable @Provides method");
        return web;
    }

}
