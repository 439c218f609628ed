package app.measurement.internal.events;

import android.os.Bundle;

/** What InitializeTask hands the measurement service: versions, ids and the caller's params. */
public final class MeasurementParams {
    public final long clientVersion;
    public final long moduleVersion;
    public final boolean remoteIsNewer;
    public final String tag;
    public final String origin;
    public final String originAlt;
    public final Bundle params;

    public MeasurementParams(long clientVersion, long moduleVersion, boolean remoteIsNewer, String tag,
            String origin, String originAlt, Bundle params) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.remoteIsNewer = remoteIsNewer;
        this.tag = tag;
        this.origin = origin;
        this.originAlt = originAlt;
        this.params = params;
    }
}
