package ads.client;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The user agent of the device's web views, which the ad request carries (the system's http agent when no web view can tell).
 */
public final class UserAgentResultFactory implements Factory<PendingResult<String>> {
    public final Provider2<ConfigChain> stageRunner;
    public final Provider2<Context> applicationContext;

    public UserAgentResultFactory(Provider2<ConfigChain> stageRunner, Provider2<Context> applicationContext) {
        this.stageRunner = stageRunner;
        this.applicationContext = applicationContext;
    }

    @Override
    public final PendingResult<String> get() {
        PendingResult<String> result = new PendingResult<>();
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(applicationContext.get());
        } catch (RuntimeException e) {
            userAgent = System.getProperty("http.agent", "");
        }
        result.complete(userAgent);
        return result;
    }

    public static UserAgentResultFactory create(Provider2<ConfigChain> stageRunner, Provider2<Context> applicationContext) {
        return new UserAgentResultFactory(stageRunner, applicationContext);
    }
}
