/*
 * Gives ClickTouchListener a ClickGate built only from an ad config parsed from JSON, then checks
 * which view listener callbacks it forwards. An empty response lets the click through. With
 * allow_custom_click_gesture true the click is held back while the touch still passes, so the list
 * ends as click then touch.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickTouchListenerTest {

    @Test
    public void aPlainClickReachesTheListenerUnlessTheAdTakesACustomGesture() throws Exception {
        List<String> seen = new ArrayList<>();
        ViewListener listener = new ViewListener() {
            @Override public void onClick(View view) { seen.add("click"); }
            @Override public void onTouch(View view, MotionEvent motionEvent) { seen.add("touch"); }
        };
        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());

        new ClickTouchListener(gate("{}"), listener, view).onClick();
        // The same listener and view as above, differing only in the custom gesture setting.
        ClickTouchListener gestured = new ClickTouchListener(gate("{\"allow_custom_click_gesture\":true}"), listener, view);
        gestured.onClick();
        gestured.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));

        assertEquals(Arrays.asList("click", "touch"), seen);
    }

    private static ClickGate gate(String response) throws Exception {
        AdConfigWrapper config = new AdConfigWrapper(new AdResponse(new JsonReader(new StringReader(response))));
        // Every ClickGate argument but the config is null.
        return new ClickGate(null, null, null, config, null, null, null, null);
    }
}
