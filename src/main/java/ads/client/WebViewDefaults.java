/*
 * Stateless: each get returns whatever WebConfig.getDefaultConfig yields at that call.
 */
package ads.client;

/** The size state a native ad's web view starts with: the default one, sized by its layout. */
public final class WebViewDefaults implements Factory<WebConfig> {
    public static WebViewDefaults create() {
        return new WebViewDefaults();
    }

    @Override
    public final WebConfig get() {
        return WebConfig.getDefaultConfig();
    }
}
