/*
 * Builds a new ClickHandler on each get() from the context and ad format providers. Each handler
 * is paired with a new BrowserLauncher of its own.
 */
package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;

/**
 * Makes the click handler of a request.
 */
public final class ClickHandlerFactory implements Factory<ClickHandler> {
    public final Provider2<Context> context;
    public final Provider2<AdFormat> format;
    public final Provider2 sdkSettings;
    public final Provider2<ClientConfig2> clientSettings;
    public final Provider2 browserSettings;

    public ClickHandlerFactory(Provider2<Context> context, Provider2<AdFormat> format, Provider2 sdkSettings, Provider2<ClientConfig2> clientSettings, Provider2 browserSettings) {
        this.context = context;
        this.format = format;
        this.sdkSettings = sdkSettings;
        this.clientSettings = clientSettings;
        this.browserSettings = browserSettings;
    }

    @Override
    public final ClickHandler get() {
        // context.get() is called twice, once for the handler and once for its launcher, so both
        // share one context only when the provider hands out the same instance each time.
        return new ClickHandler(context.get(), format.get(), new BrowserLauncher(context.get()));
    }

    public static ClickHandlerFactory create(Provider2<Context> context, Provider2<AdFormat> format, Provider2 sdkSettings, Provider2<ClientConfig2> clientSettings, Provider2 browserSettings) {
        // Same as calling the constructor; the five providers are stored as given, in the same
        // order.
        return new ClickHandlerFactory(context, format, sdkSettings, clientSettings, browserSettings);
    }
}
