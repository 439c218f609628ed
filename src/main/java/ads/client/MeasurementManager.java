package ads.client;

import android.os.IInterface;

/** Binder interface of the ads measurement manager (IMeasurementManager). */
public interface MeasurementManager extends IInterface {
    void registerEventListener(AnalyticsInterface listener);
}
