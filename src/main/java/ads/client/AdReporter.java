package ads.client;

import android.content.Context;

/**
 * Reports an ad's impression for the request: its context, parameters, clock, settings and reporting configuration.
 */
public final class AdReporter implements AdImpressionListener {
    public final Context context;
    public final AdRequestParams adRequestParams;
    public final ScheduledClient clock;
    public final AdSettings adSettings;
    public final Object reportingConfig;

    public AdReporter(Context context, AdRequestParams adRequestParams, ScheduledClient clock, AdSettings adSettings, Object reportingConfig) {
        this.context = context;
        this.adRequestParams = adRequestParams;
        this.clock = clock;
        this.adSettings = adSettings;
        this.reportingConfig = reportingConfig;
    }
}
