/*
 * Writes ViewOptions to a Parcel and reads it back through its CREATOR. One test uses the bytes
 * that writeToParcel produces; the other uses a hand-built object whose header also holds a field
 * the reader does not know.
 */
package ads.signals.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import app.signature.internal.parcel.ParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewOptionsParcelTest {

    private static ViewOptions readBack(Parcel parcel) {
        // Rewinds to the start, because writing leaves the position at the end.
        parcel.setDataPosition(0);
        return ViewOptions.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void overlayOptionsComeBackThroughTheirCreator() {
        Parcel parcel = Parcel.obtain();
        new ViewOptions(true, true, "title", true, 0.5f, 17, true, false, true).writeToParcel(parcel, 0);
        ViewOptions back = readBack(parcel);

        // Position equals size, so the creator read every byte that was written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals("title", back.title);
        assertEquals(0.5f, back.alpha, 0f);
        assertEquals(17, back.gravity);
        // The constructor's six booleans, true, true, true, true, false, true, come back in the
        // same order in these fields.
        assertEquals("[true, true, true, true, false, true]", java.util.Arrays.toString(new boolean[] {
                back.isEnabled, back.isVisible, back.isCloseable, back.isClickable, back.isFocusable, back.isModal}));
    }

    @Test
    public void anUnknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The reader skips field 99 by its length, nested object and all, so the nested "nested"
        // title does not show up.
        ParcelWriter.writeParcelable(parcel, 99, new ViewOptions(true, true, "nested", true, 1f, 3, true, true, true), 0, false);
        ParcelWriter.writeString(parcel, 4, "after", false);
        ParcelWriter.writeInt(parcel, 7, 5);
        ParcelWriter.finishObjectHeader(parcel, start);
        ViewOptions back = readBack(parcel);

        assertEquals("after", back.title);
        assertEquals(5, back.gravity);
        // No boolean field is written, so isEnabled keeps its default false.
        assertEquals(false, back.isEnabled);
    }
}
