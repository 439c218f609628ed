package ads.client;

import android.content.Context;

/** The app that a request's time-to-click timing belongs to: its Context and package name. */
public final class TtcInfo {
    public final Context context;
    public final String packageName;

    public TtcInfo(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
