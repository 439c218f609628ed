/*
 * Makes a WebViewSafeBrowsingReporter for the current ad response, or returns null when the
 * response has no safe browsing settings, so whoever injects it must accept null.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

public final class SafeBrowsingReporterFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdResponse> configProvider;
    public final Provider2<SignalSource> featureProvider;
    public final Provider2<AdSizeParcel> settingsProvider;

    /**
     * Parameters arrive as module, context, settings, config, feature, which differs from the
     * order the fields are declared in, so callers must follow this signature.
     */
    public SafeBrowsingReporterFactory(SafeBrowsingModule module, Provider2<Context> contextProvider, Provider2<AdSizeParcel> settingsProvider, Provider2<AdResponse> configProvider, Provider2<SignalSource> featureProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.featureProvider = featureProvider;
    }

    public static SafeBrowsingReporterFactory create(SafeBrowsingModule module, Provider2<Context> contextProvider, Provider2<AdSizeParcel> settingsProvider, Provider2<AdResponse> configProvider, Provider2<SignalSource> featureProvider) {
        return new SafeBrowsingReporterFactory(module, contextProvider, settingsProvider, configProvider, featureProvider);
    }

    @Override
    @Nullable
    public final Object get() {
        // All four providers are read on every call, even when the result ends up null.
        Context context = this.contextProvider.get();
        AdSizeParcel adSize = this.settingsProvider.get();
        AdResponse response = this.configProvider.get();
        SignalSource signal = this.featureProvider.get();

        if (response.safeBrowsing != null) {
            // This also reads response.ad.versionInfo, so a response with safe browsing settings
            // must carry a non-null ad.
            return new WebViewSafeBrowsingReporter(context, adSize, response.safeBrowsing, response.ad.versionInfo, signal);
        }
        return null;
    }
}
