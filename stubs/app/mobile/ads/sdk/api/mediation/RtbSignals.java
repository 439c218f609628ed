/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): what an adapter is given to collect its bid signals. */
package app.mobile.ads.sdk.api.mediation;

import android.content.Context;
import android.os.Bundle;

import app.ads.core.AdSizeAdapter;

public class RtbSignals {
    public static class SignalResponse {
        public final Context context;
        public final SignalConfiguration configuration;
        public final Bundle networkExtras;
        public final AdSizeAdapter adSize;

        public SignalResponse(Context context, SignalConfiguration configuration, Bundle networkExtras, AdSizeAdapter adSize) {
            this.context = context;
            this.configuration = configuration;
            this.networkExtras = networkExtras;
            this.adSize = adSize;
        }
    }
}
