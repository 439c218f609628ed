/*
 * Checks that calling show on an AdManager that has an ad unit ID but no load throws
 * IllegalStateException with an exact message.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial's load, show and close: AdsExample. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void showBeforeLoadThrowsAsInterstitialControllerDoes() {
        AdManager interstitial = new AdManager(Robolectric.buildActivity(Activity.class).setup().get());
        interstitial.setAdUnitId("example/interstitial");
        try {
            interstitial.show();
            fail();
        } catch (IllegalStateException e) {
            // The message text is compared exactly, so any change to it must be made here too.
            assertEquals("The ad unit ID must be set on InterstitialAd before show is called.", e.getMessage());
        }
    }
}
