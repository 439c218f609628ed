/*
 * A ConfigParcel written to a Parcel and read back through CREATOR keeps each of its fields, and
 * reading it consumes exactly the bytes that were written.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigParcelTest {

    @Test
    public void aConfigParcelComesBackEqualThroughItsCreator() {
        ConfigParcel config = new ConfigParcel(true, "label", 3, new byte[] {1, 2}, new String[] {"a", "b"},
                new String[] {"x"}, true, 5000L);
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);

        ConfigParcel back = ConfigParcel.CREATOR.createFromParcel(parcel);
        // A reader that stopped short or read too far would leave the position away from the data
        // size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // Arrays are compared by content, and the string arrays below are compared as lists for
        // the same reason.
        assertArrayEquals(new byte[] {1, 2}, back.payload);
        assertEquals(Arrays.asList(true, "label", 3, Arrays.asList("a", "b"), Arrays.asList("x"), true, 5000L),
                Arrays.asList(back.enabled, back.label, back.count, Arrays.asList(back.namesList),
                        Arrays.asList(back.valuesList), back.flagged, back.timeout));
        parcel.recycle();
    }
}
