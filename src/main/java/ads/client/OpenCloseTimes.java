/*
 * Records open and close timestamps from the tracker's elapsed-realtime clock and exports them as
 * a Bundle under "topen" and "tclose".
 */
package ads.client;

import androidx.annotation.Keep;

import android.os.Bundle;

@Keep
public final class OpenCloseTimes {
    public long openTime;
    public long closeTime;
    public final TimingTracker clock;

    public OpenCloseTimes(TimingTracker clock) {
        this.clock = clock;
        // -1 marks a time not yet recorded, so a Bundle built before recordOpen or recordClose
        // carries -1 for that key.
        this.openTime = -1L;
        this.closeTime = -1L;
    }

    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putLong("topen", this.openTime);
        bundle.putLong("tclose", this.closeTime);
        return bundle;
    }

    public final long getCloseTime() {
        return this.closeTime;
    }

    public final void recordClose() {
        // Each call overwrites the earlier value, so only the latest close is kept.
        this.closeTime = TimingTracker.getClock(this.clock).elapsedRealtime();
    }

    public final void recordOpen() {
        this.openTime = TimingTracker.getClock(this.clock).elapsedRealtime();
    }
}
