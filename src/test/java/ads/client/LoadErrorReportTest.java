/*
 * Checks that an error code given to RemoteCodeReporter's onError reaches, unchanged, the
 * onAdFailedToLoad of the listener set in the AdListenerHolder that the reporter was built with.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadErrorReportTest {

    @Test
    public void aLoadErrorReachesTheClientsListenerAsAFailedLoad() {
        // Collects each failure code the listener hears, so one assertion can check both that
        // exactly one arrived and that it is 3.
        List<Integer> failures = new ArrayList<>();
        AdListenerHolder holder = new AdListenerHolder();
        holder.setAdListener(new AdEventListener5() {
            @Override public void onAdFailedToLoad(int code) { failures.add(code); }
            @Override public void onAdClicked() {}
            @Override public void onAdLoaded() {}
            @Override public void onAdClosed() {}
            @Override public void onAdOpened() {}
            @Override public void onAdLeftApplication() {}
            @Override public void onAdImpression() {}
            @Override public IBinder asBinder() { return null; }
        });

        // The second constructor argument is null, since only the holder's listener takes part in
        // this path.
        new RemoteCodeReporter(holder, null).onError(3);

        assertEquals(Collections.singletonList(3), failures);
    }
}
