/*
 * Writes a fully populated AdRequestParcel into an Android Parcel, rewinds it, and reads it back
 * through CREATOR, then compares each field with its constructor value. The position check shows
 * the reader consumed exactly the bytes the writer produced, so a field that is written but not
 * read, or read twice, fails the test. Nested values are compared through readable projections: an
 * extras entry, the StringParcelable's value, the location's latitude, bundle sizes, and the
 * StringPair joined as "x=y".
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestParcelTest {

    @Test
    public void anAdRequestComesBackEqualThroughItsCreator() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Location location = new Location("gps");
        location.setLatitude(1.5);
        AdRequestParcel request = new AdRequestParcel(8, 1234L, extras, 1, Arrays.asList("a", "b"), true, 2, true,
                "https://content", new StringParcelable("ppid"), location, "agent", new Bundle(), new Bundle(),
                Arrays.asList("n"), "publisher", "tag", true, new StringPair("x", "y"), 3, "token");
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // After writing, the position sits at the end of the data. Reading from there would find
        // no bytes, so the parcel must be rewound to zero first.
        parcel.setDataPosition(0);

        AdRequestParcel back = AdRequestParcel.CREATOR.createFromParcel(parcel);
        // A reader that stopped early or read too far leaves the position different from the data
        // size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // The two empty Bundles are compared only by size 0. This proves they come back non-null,
        // because size() on null would throw, but it says nothing about their contents.
        assertEquals(Arrays.asList(8, 1234L, "value", 1, Arrays.asList("a", "b"), true, 2, true, "https://content", "ppid",
                1.5, "agent", 0, 0, Arrays.asList("n"), "publisher", "tag", true, "x=y", 3, "token"),
                Arrays.asList(back.version, back.timestampMillis, back.extras.getString("key"), back.contentFlags,
                        back.keywords, back.testMode, back.orientation, back.cookieEnabled, back.contentUrl,
                        back.adSize.value, back.location.getLatitude(), back.requestAgent, back.customTargeting.size(),
                        back.pluginExtras.size(), back.neighboringContentUrls, back.publisherProvidedId,
                        back.mediationTag, back.forceRefresh,
                        back.requestConfiguration.first + "=" + back.requestConfiguration.second, back.trackingFlags,
                        back.signalsToken));
    }
}
