package ads.client;

import android.content.Context;

/** The device's properties, read through the request's resources Context. */
public final class DeviceProperties {
    public final Context context;

    public DeviceProperties(Context context) {
        this.context = context;
    }
}
