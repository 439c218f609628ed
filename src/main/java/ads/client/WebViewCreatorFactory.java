/*
 * A dependency-injection style factory: the constructor and create only store the eight providers,
 * and nothing is read from them until get runs. Each get call pulls fresh values from the
 * providers it uses and builds a new WebViewCreator. Two creators therefore share an object only
 * when a provider itself returns a shared one. The fixed arguments, two false flags and three
 * nulls, are the same on every call.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the WebViewCreator of the native request's web views: the request's Context and options,
 * the start size state and the root's version info, with no scheme hash, frame option or listener,
 * and the current client hints (as WebViewWrapper makes its web view).
 */
public final class WebViewCreatorFactory implements Factory<WebViewCreator> {
    /**
     * Passed to WebViewCreator second, after the Context, although it is the first constructor
     * argument here.
     */
    public final Provider2<WebConfig> defaultsProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<RequestOptions> optionsProvider;
    public final Provider2<AdSizeParcel> versionInfoProvider;
    public final Provider2 displayProvider;
    public final Provider2<RequestContext> requestContextProvider;
    public final Provider2<WebViewSettings> webViewSettingsProvider;

    public WebViewCreatorFactory(Provider2<WebConfig> defaultsProvider, Provider2<Context> contextProvider,
                                 Provider2<AdSlot> adSlotProvider, Provider2<RequestOptions> optionsProvider,
                                 Provider2<AdSizeParcel> versionInfoProvider, Provider2 displayProvider,
                                 Provider2<RequestContext> requestContextProvider,
                                 Provider2<WebViewSettings> webViewSettingsProvider) {
        this.defaultsProvider = defaultsProvider;
        this.contextProvider = contextProvider;
        this.adSlotProvider = adSlotProvider;
        this.optionsProvider = optionsProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.displayProvider = displayProvider;
        this.requestContextProvider = requestContextProvider;
        this.webViewSettingsProvider = webViewSettingsProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and does nothing else.
     */
    public static WebViewCreatorFactory create(Provider2<WebConfig> defaultsProvider, Provider2<Context> contextProvider,
                                               Provider2<AdSlot> adSlotProvider, Provider2<RequestOptions> optionsProvider,
                                               Provider2<AdSizeParcel> versionInfoProvider, Provider2 displayProvider,
                                               Provider2<RequestContext> requestContextProvider,
                                               Provider2<WebViewSettings> webViewSettingsProvider) {
        return new WebViewCreatorFactory(defaultsProvider, contextProvider, adSlotProvider, optionsProvider,
                versionInfoProvider, displayProvider, requestContextProvider, webViewSettingsProvider);
    }

    @Override
    public final WebViewCreator get() {
        // ClientHints.current() is read at this moment, so hints that change after the factory is
        // built still reach each new creator.
        return new WebViewCreator(contextProvider.get(), defaultsProvider.get(), "", false, false, optionsProvider.get(),
                versionInfoProvider.get(), null, null, null, ClientHints.current());
    }
}
