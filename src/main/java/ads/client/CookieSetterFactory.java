/*
 * Builds a new CookieSetter on each get, using the context its provider returns at that moment;
 * create is a static equivalent of the constructor.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the setCookie handler in the request's context.
 */
public final class CookieSetterFactory implements Factory<CookieSetter> {
    public final Provider2<Context> contextProvider;

    public CookieSetterFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CookieSetterFactory create(Provider2<Context> contextProvider) {
        return new CookieSetterFactory(contextProvider);
    }

    @Override
    public final CookieSetter get() {
        return new CookieSetter(contextProvider.get());
    }
}
