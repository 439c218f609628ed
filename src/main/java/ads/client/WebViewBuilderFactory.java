/*
 * Each get resolves the Context from its provider and wraps it in a new WebViewBuilder. create
 * only forwards to the constructor.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the web view builder.
 */
public final class WebViewBuilderFactory implements Factory<WebViewBuilder> {
    public final Provider2<Context> contextProvider;

    public WebViewBuilderFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WebViewBuilderFactory create(Provider2<Context> contextProvider) {
        return new WebViewBuilderFactory(contextProvider);
    }

    @Override
    public final WebViewBuilder get() {
        return new WebViewBuilder(contextProvider.get());
    }
}
