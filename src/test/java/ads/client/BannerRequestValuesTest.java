package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class BannerRequestValuesTest {

    /** The README's banner: its request to the ad server carries what the request collected. */
    @Test
    @Config(shadows = AdsExample.FinishingWebView.class)
    public void theBannersRequestCarriesTheCollectedSignals() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdsExample.server = AdServer.start(0);
        try {
            AdsExample.useStandInAdServer(context);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdsExample.loadBanner(activity, "values/banner", new AdsExample.PrintingListener());

            Map<String, String> request = AdsExample.server.adRequests.get(0);
            assertEquals("values/banner", request.get("ad_unit"));
            assertEquals(context.getPackageName(), request.get("app"));
            assertTrue(request.containsKey("session"));
            assertEquals(String.valueOf(ads.signals.internal.ServiceLocator.getTimer().isMuted()), request.get("app_muted"));
            assertTrue(request.get("User-Agent").startsWith("Mozilla/5.0"));
        } finally {
            AdsExample.server.stop();
        }
    }
}
