/*
 * Checks that TextFingerprinter, given texts with their boxes and room for one shingle,
 * fingerprints only the topmost text. The fingerprint of two boxed texts is compared with the
 * fingerprints of single lower-case words.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFingerprintTest {

    @Test
    public void withRoomForOneShingleTheTopmostTextIsFingerprinted() {
        TextFingerprinter fingerprinter = new TextFingerprinter(1, 64, 1);
        ArrayList<String> texts = new ArrayList<>(Arrays.asList("Lower words", "Upper words"));
        // The boxes differ in their second and last arguments. The test expects the box given to
        // "Upper words" to count as topmost, although that text is listed second, so list order
        // does not decide.
        ArrayList<Bounds> boxes = new ArrayList<>(Arrays.asList(
                new Bounds(0, 100, 50, 20, 0), new Bounds(0, 10, 50, 20, 1)));

        String both = fingerprinter.fingerprint(texts, boxes);

        // The fingerprint of both texts must equal that of the word "upper" alone and differ from
        // that of "lower" alone. So case is not kept, and only the top text's first word is used.
        assertEquals(fingerprinter.fingerprint(new ArrayList<>(Arrays.asList("upper")),
                new ArrayList<>(Arrays.asList(new Bounds(0, 0, 1, 1, 0)))), both);
        assertNotEquals(fingerprinter.fingerprint(new ArrayList<>(Arrays.asList("lower")),
                new ArrayList<>(Arrays.asList(new Bounds(0, 0, 1, 1, 0)))), both);
    }
}
