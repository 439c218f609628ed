/*
 * Each get asks the WebViewCreator provider for a creator only to read its extraMeasures field. It
 * then builds a new loader from that value, the Context and the script string.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the native request's WebViewLoader: the script engine page that loads the root's script,
 * in the request's Context, with the version info that the request's WebViewCreator carries.
 */
public final class WebViewLoaderFactory implements Factory<WebViewLoader> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<String> scriptProvider;
    public final Provider2<WebViewCreator> webViewCreatorProvider;

    public WebViewLoaderFactory(Provider2<Context> contextProvider, Provider2<AdSlot> adSlotProvider,
                                Provider2<String> scriptProvider, Provider2<WebViewCreator> webViewCreatorProvider) {
        this.contextProvider = contextProvider;
        this.adSlotProvider = adSlotProvider;
        this.scriptProvider = scriptProvider;
        this.webViewCreatorProvider = webViewCreatorProvider;
    }

    @Override
    public final WebViewLoader get() {
        // Argument order is Context, then the creator's extraMeasures, then the script, which
        // differs from the order of the fields.
        return new WebViewLoader(contextProvider.get(), webViewCreatorProvider.get().extraMeasures, scriptProvider.get());
    }
}
