/* Stand-in for the RTB (bidding) adapter API of an ad network (outside code): the format that signals are asked for, and the server's parameters for it. */
package app.mobile.ads.sdk.api.mediation;

import android.os.Bundle;

import app.ads.core.AdFormat;

public class SignalConfiguration {
    public final AdFormat format;
    public final Bundle serverParameters;

    public SignalConfiguration(AdFormat format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }
}
