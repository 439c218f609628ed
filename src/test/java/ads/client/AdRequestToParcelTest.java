/*
 * Builds requests with the public AdRequest.Builder, converts them with
 * RequestParcelFactory.toParcel, and round-trips the result through an Android Parcel, so the
 * assertions see what the ad service would read. The first test finds each builder setting at its
 * parcel field, including network extras filed under the adapter's class name and testMode
 * switched on for this emulator. The second test shows that the "_emulatorLiveAds" extra turns
 * testMode off and still travels in the parcel's general extras.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import app.ads.core.AdRequest;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A request built with the public builder reaches the ad service as the parcel it reads. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestToParcelTest {

  /**
   * The write, rewind and read steps match AdRequestParcelTest, so a field the factory sets but
   * the parcel drops shows up here as a default value.
   */
  private static AdRequestParcel acrossParcel(AdRequest request) {
    AdRequestParcel sent = RequestParcelFactory.toParcel(RuntimeEnvironment.getApplication(), request.getRequest());
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AdRequestParcel read = AdRequestParcel.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return read;
  }

  @Test
  public void builtRequestCrossesAsParcel() {
    Bundle extras = new Bundle();
    extras.putString("npa", "1");
    AdRequest request = new AdRequest.Builder()
        .addNetworkExtras(CustomEventAdapter.class, extras)
        .setContentUrl("https://example.com/article")
        .setBirthday(new Date(86400000L))
        .setGender(2)
        .setPublisherProvidedId("ppid-7")
        .setRequestAgent("agent/1")
        .build();

    AdRequestParcel read = acrossParcel(request);

    // An adapter finds its extras under its class name, where RtbAdapterWrapper looks.
    assertEquals("1", read.customTargeting.getBundle(CustomEventAdapter.class.getName()).getString("npa"));
    assertEquals("https://example.com/article", read.contentUrl);
    // The builder's birthday arrives as timestampMillis and its gender as contentFlags. Their
    // names differ, and these two assertions pin that mapping: 86400000 ms and 2 respectively.
    assertEquals(86400000L, read.timestampMillis);
    assertEquals(2, read.contentFlags);
    assertEquals("ppid-7", read.publisherProvidedId);
    assertEquals("agent/1", read.requestAgent);
    // No keywords were added, so the field stays null rather than becoming an empty list.
    assertNull(read.keywords);
    // The builder registers the emulator's device hash, so this device is a test device.
    assertTrue(read.testMode);
  }

  @Test
  public void emulatorLiveAdsIsNoTestDevice() {
    Bundle extras = new Bundle();
    extras.putBoolean("_emulatorLiveAds", true);
    // Extras under AdMobAdapter end up in the parcel's general extras, which the final assertion
    // reads. Those under CustomEventAdapter are found in customTargeting instead.
    AdRequest request = new AdRequest.Builder().addNetworkExtras(AdMobAdapter.class, extras).build();

    AdRequestParcel read = acrossParcel(request);

    assertFalse(read.testMode);
    assertTrue(read.extras.getBoolean("_emulatorLiveAds"));
  }
}
