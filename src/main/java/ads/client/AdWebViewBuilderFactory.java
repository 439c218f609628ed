package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;
import java.util.Map;

/**
 * Makes the builder of a request's ad web views.
 */
public final class AdWebViewBuilderFactory implements Factory<AdWebViewBuilder> {
    public final Provider2<Map<String, Boolean>> webSettings;
    public final Provider2<Context> context;
    public final Provider2<AdFormat> format;
    public final Provider2<IdentifierClient> identifierClient;
    public final Provider2 sdkSettings;
    public final Provider2 webViewSettings;
    public final Provider2<EventTracker> eventTracker;
    public final Provider2<ActivityTracker> activityTracker;

    public AdWebViewBuilderFactory(Provider2<Map<String, Boolean>> webSettings, Provider2<Context> context, Provider2<AdFormat> format, Provider2<IdentifierClient> identifierClient, Provider2 sdkSettings, Provider2 webViewSettings, Provider2<EventTracker> eventTracker, Provider2<ActivityTracker> activityTracker) {
        this.webSettings = webSettings;
        this.context = context;
        this.format = format;
        this.identifierClient = identifierClient;
        this.sdkSettings = sdkSettings;
        this.webViewSettings = webViewSettings;
        this.eventTracker = eventTracker;
        this.activityTracker = activityTracker;
    }

    @Override
    public final AdWebViewBuilder get() {
        return new AdWebViewBuilder(webSettings.get(), context.get(), format.get(), identifierClient.get(), sdkSettings.get(), webViewSettings.get(), eventTracker.get(), activityTracker.get());
    }

    public static AdWebViewBuilderFactory create(Provider2<Map<String, Boolean>> webSettings, Provider2<Context> context, Provider2<AdFormat> format, Provider2<IdentifierClient> identifierClient, Provider2 sdkSettings, Provider2 webViewSettings, Provider2<EventTracker> eventTracker, Provider2<ActivityTracker> activityTracker) {
        return new AdWebViewBuilderFactory(webSettings, context, format, identifierClient, sdkSettings, webViewSettings, eventTracker, activityTracker);
    }
}
