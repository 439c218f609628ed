/*
 * Builds the mobile ads service through SettingsFetchTask with no component and checks three
 * things: that it is an AdManagerImpl, that a second initialize only logs a warning, and that the
 * mute and volume settings read back.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsSettingsTest {

    /**
     * Counts only this warning text under the "Ads" tag; Robolectric's ShadowLog starts each test
     * empty, so the count begins at 0.
     */
    private static long initializedAlreadyWarnings() {
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(item -> "Mobile ads is initialized already.".equals(item.msg))
                .count();
    }

    @Test
    public void settingsFetchTaskReachesTheModulesSettingsManagerThroughTheClientApi() {
        Context context = RuntimeEnvironment.getApplication();
        // No AdsComponent, so no local path: the settings manager can only come through the client API.
        MobileAdsService settings = (MobileAdsService) new SettingsFetchTask(null, context).create(context, false);
        assertTrue(settings instanceof AdManagerImpl);

        settings.initialize();
        assertEquals(0, initializedAlreadyWarnings());
        settings.initialize();
        assertEquals(1, initializedAlreadyWarnings());

        // Muting starts off, so the true read after setAppMuted shows the setter took effect.
        assertFalse(settings.isMuted());
        settings.setAppMuted(true);
        assertTrue(settings.isMuted());
        settings.setVolume(0.25f);
        assertEquals(0.25f, settings.getVolume(), 0f);
    }
}
