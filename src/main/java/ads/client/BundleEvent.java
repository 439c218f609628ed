/*
 * Holds an event name and a Bundle and, when applied, passes both to
 * AnalyticsInterface.logEventInternal with "am" as the first argument.
 */
package ads.client;

import android.os.Bundle;

public final class BundleEvent implements AnalyticsAction {
    public final String tag;
    public final Bundle params;

    public BundleEvent(String gmtAdEventCommandAsString, Bundle bundle) {
        this.tag = gmtAdEventCommandAsString;
        this.params = bundle;
    }

    @Override
    public final void apply(AnalyticsInterface analyticsInterface) {
        analyticsInterface.logEventInternal("am", this.tag, this.params);
    }
}
