/*
 * Checks the module versions that callers read. It builds an interstitial request through
 * InterstitialRequestSignalsTest.request and waits for its signals bundle. It then compares the
 * bundle's dynamite_version and MeasurementManager's local and remote versions with fixed values.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.measurement.internal.events.MeasurementManager;

@RunWith(RobolectricTestRunner.class)
public class DynamiteVersionTest {

    /**
     * The module versions as their callers read them: a request's dynamite_version is the ads
     * module's local version (this process holds it), and measurement's local version is the
     * measurement module's, the remote one (no host ships modules here) 0.
     */
    @Test
    public void theCallersReadTheLocalModulesVersionAsLocal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The request's pending signals arrive as a future; the ten-second bound turns a producer
        // that never finishes into a timeout failure instead of a hung test.
        Bundle signals = InterstitialRequestSignalsTest.request(context, new AdSize()).pendingSignalsProvider.get()
                .get(10, TimeUnit.SECONDS);
        assertEquals(1, signals.getInt("dynamite_version"));
        assertEquals(1, MeasurementManager.getLocalVersion(context));
        assertEquals(0, MeasurementManager.getRemoteVersion(context));
    }
}
