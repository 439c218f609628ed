// Stand-in for the host's ads measurement manager (in the ads module), which the ads code loads by
// class name and hands its measurement listener (registerEventListener). It keeps every listener
// it is given, in order, so that a run can play the host and send ad events to them; it sends none.
package com.google.android.gms.ads.measurement;

import ads.client.AnalyticsInterface;
import ads.client.MeasurementBinder;
import ads.client.MeasurementManager;
import android.os.Binder;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DynamiteMeasurementManager extends Binder implements MeasurementManager {

    public static final List<AnalyticsInterface> registered = Collections.synchronizedList(new ArrayList<>());

    public DynamiteMeasurementManager() {
        attachInterface(this, MeasurementBinder.DESCRIPTOR);
    }

    @Override
    public void registerEventListener(AnalyticsInterface listener) {
        registered.add(listener);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
