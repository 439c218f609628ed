/*
 * Wraps one Context, fixed at construction, which DevicePropertiesFactory creates and
 * DeviceSignals carries on.
 */
package ads.client;

import android.content.Context;

/**
 * Holds the request's resources Context that the device's properties are read through; the
 * component only hands it on, no caller calls a method on it.
 */
public final class DeviceProperties {
    public final Context context;

    public DeviceProperties(Context context) {
        this.context = context;
    }
}
