/*
 * A plain value object. The constructor stores its eight arguments as they are, and nothing here
 * reads or changes them afterwards. Any checks fall to whoever builds it, as
 * FirstPartyAdBuilderFactory.get() does from its providers.
 */
package ads.client;

import android.content.Context;
import java.util.Map;

/**
 * What the request's first-party (ad server rendered) ad is built from: the web settings its web
 * view starts with, the request's context, parameters and format options, the SDK's version info,
 * the parent's first-party loader config, the event log client and the parent's reporter of the
 * ad's impressions; no caller calls a method on it.
 */
public final class FirstPartyAdBuilder {
    /**
     * The map is held, not copied, so later changes made by its owner show through here.
     */
    public final Map<String, Boolean> webSettings;
    public final Context context;
    public final AdSlot requestParameters;
    public final RequestOptions formatOptions;
    /**
     * versionInfo, loaderConfig and impressionReporter are typed as Object, so nothing here limits
     * what may be passed for them.
     */
    public final Object versionInfo;
    public final Object loaderConfig;
    public final RequestContext eventLogClient;
    public final Object impressionReporter;

    public FirstPartyAdBuilder(Map<String, Boolean> webSettings, Context context, AdSlot requestParameters,
            RequestOptions formatOptions, Object versionInfo, Object loaderConfig, RequestContext eventLogClient,
            Object impressionReporter) {
        this.webSettings = webSettings;
        this.context = context;
        this.requestParameters = requestParameters;
        this.formatOptions = formatOptions;
        this.versionInfo = versionInfo;
        this.loaderConfig = loaderConfig;
        this.eventLogClient = eventLogClient;
        this.impressionReporter = impressionReporter;
    }
}
