package ads.client;

import android.os.Bundle;

/** The signals a TimedSignalProvider's source gave within the time allowed. */
public final class SignalResult {
    public final Bundle signals;

    public SignalResult(Bundle signals) {
        this.signals = signals;
    }
}
