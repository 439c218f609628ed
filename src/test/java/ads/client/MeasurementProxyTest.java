/*
 * Runs SDK initialization through the MobileAdsService that SettingsFetchTask creates, then waits
 * until DynamiteMeasurementManager has recorded a registered listener. It applies an ad_impression
 * BundleEvent to that MeasurementProxy. It then checks that the measurement service's last call is
 * logEventInternal with "am", the event name and the same Bundle.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.measurement.DynamiteMeasurementManager;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementProxyTest {

    @Test
    public void afterSdkInitializeAnAdEventReachesTheMeasurementServiceThroughTheProxy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // SDK initialize, through the client API's settings manager (AdManagerImpl).
        ((MobileAdsService) new SettingsFetchTask(null, context).create(context, false)).initialize();
        // Polls every 20 ms for at most ten seconds; if nothing has registered by then, get(0)
        // below throws and the test fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (DynamiteMeasurementManager.registered.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // An ad event, applied to the listener that the host's ads module was given.
        MeasurementProxy proxy = (MeasurementProxy) DynamiteMeasurementManager.registered.get(0);
        Bundle params = new Bundle();
        params.putString("ad_unit", "banner");
        new BundleEvent("ad_impression", params).apply(proxy);

        // Waiting on an empty task submitted to the delegate's executor lets work queued there
        // ahead of it run before the recorded calls are read.
        proxy.delegate.executor.submit(() -> { }).get();
        List<Object[]> calls = ((AppMeasurementDynamiteService) app.measurement.internal.events.MeasurementManager.getService(proxy.delegate).asBinder()).received;
        Object[] last = calls.get(calls.size() - 1);
        // Only the first four recorded arguments are compared, so any further arguments of the
        // call are ignored.
        assertArrayEquals(new Object[] {"logEventInternal", "am", "ad_impression", params}, java.util.Arrays.copyOf(last, 4));
    }
}
