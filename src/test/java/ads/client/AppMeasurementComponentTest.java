/*
 * Checks that a session the root AppComponent builds from rewarded-ad params collects the
 * permissions requested in its package info into its config signals.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class AppMeasurementComponentTest {

    /** The root's session for a request's params (AppComponent.newSession) builds, and collects its config signals. */
    @Test
    public void theRootsSessionForARequestsParamsCollectsItsConfigSignals() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reuses the root setup of InterstitialRequestSignalsTest for this context.
        AppComponent root = InterstitialRequestSignalsTest.root(context);
        Bundle extras = new Bundle();
        extras.putString("ms", "session-1");
        PackageInfo packageInfo = new PackageInfo();
        // The only requested permission, so the collected config must list exactly it.
        packageInfo.requestedPermissions = new String[] {"android.permission.INTERNET"};
        RewardedAdParams params = new RewardedAdParams(extras, new AdSizeParcel(12451009, 15000000, true),
                context.getApplicationInfo(), "example/banner", Collections.emptyList(), packageInfo,
                context.getPackageName(), true, "Ads");

        JsonFetchSource session = root.newSession(new PackageInfoWrapper(params));
        // collect fills the empty JSONObject it is given; get waits at most ten seconds for the
        // signals.
        JSONObject config = session.fetchConfig().collect(new JSONObject()).get(10, TimeUnit.SECONDS);
        // Compared as the string form of the JSON array.
        assertEquals("[\"android.permission.INTERNET\"]", config.get("permissions").toString());
    }
}
