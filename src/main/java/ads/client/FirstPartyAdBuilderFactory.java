/*
 * Holds eight providers and, on each get(), reads every one of them once. It passes the results in
 * the same order to the FirstPartyAdBuilder constructor, so each builder is a fresh snapshot of
 * the providers' values. create() is a static alias of the constructor. Neither checks for null
 * providers, so a null one fails only when get() runs.
 */
package ads.client;

import android.content.Context;
import java.util.Map;

/** Builds the request's FirstPartyAdBuilder from the providers' current values. */
public final class FirstPartyAdBuilderFactory implements Factory<FirstPartyAdBuilder> {
    public final Provider2<Map<String, Boolean>> webSettingsProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSlot> requestParametersProvider;
    public final Provider2<RequestOptions> formatOptionsProvider;
    /**
     * Raw Provider2 types make get() return Object here, which matches the Object-typed fields of
     * FirstPartyAdBuilder. A provider of the wrong kind is therefore not caught at compile time.
     */
    public final Provider2 versionInfoProvider;
    public final Provider2 loaderConfigProvider;
    /**
     * A provider of any RequestContext subtype is accepted; its value becomes the builder's event
     * log client.
     */
    public final Provider2<? extends RequestContext> eventLogClientProvider;
    public final Provider2 impressionReporterProvider;

    public FirstPartyAdBuilderFactory(Provider2<Map<String, Boolean>> webSettingsProvider, Provider2<Context> contextProvider,
            Provider2<AdSlot> requestParametersProvider, Provider2<RequestOptions> formatOptionsProvider, Provider2 versionInfoProvider,
            Provider2 loaderConfigProvider, Provider2<? extends RequestContext> eventLogClientProvider, Provider2 impressionReporterProvider) {
        this.webSettingsProvider = webSettingsProvider;
        this.contextProvider = contextProvider;
        this.requestParametersProvider = requestParametersProvider;
        this.formatOptionsProvider = formatOptionsProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.loaderConfigProvider = loaderConfigProvider;
        this.eventLogClientProvider = eventLogClientProvider;
        this.impressionReporterProvider = impressionReporterProvider;
    }

    public static FirstPartyAdBuilderFactory create(Provider2<Map<String, Boolean>> webSettingsProvider, Provider2<Context> contextProvider,
            Provider2<AdSlot> requestParametersProvider, Provider2<RequestOptions> formatOptionsProvider, Provider2 versionInfoProvider,
            Provider2 loaderConfigProvider, Provider2<? extends RequestContext> eventLogClientProvider, Provider2 impressionReporterProvider) {
        return new FirstPartyAdBuilderFactory(webSettingsProvider, contextProvider, requestParametersProvider, formatOptionsProvider,
                versionInfoProvider, loaderConfigProvider, eventLogClientProvider, impressionReporterProvider);
    }

    @Override
    public final FirstPartyAdBuilder get() {
        // The arguments must follow the constructor's parameter order exactly. Swapping two of the
        // raw, Object-typed providers would still compile but would mix up the fields. The
        // providers are read from left to right.
        return new FirstPartyAdBuilder(webSettingsProvider.get(), contextProvider.get(), requestParametersProvider.get(),
                formatOptionsProvider.get(), versionInfoProvider.get(), loaderConfigProvider.get(), eventLogClientProvider.get(),
                impressionReporterProvider.get());
    }
}
