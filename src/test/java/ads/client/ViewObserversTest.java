/*
 * Checks that a global layout listener added through ViewObservers.addGlobalLayoutListener is
 * called on a layout pass.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewTreeObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewObserversTest {

    @Test
    public void aLayoutPassReachesTheListenerAddedThroughTheWeakWrapper() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A one-element array counts the calls, because a lambda can only capture effectively
        // final locals.
        int[] layouts = {0};
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> layouts[0]++;

        ViewObservers.addGlobalLayoutListener(view, listener);
        view.getViewTreeObserver().dispatchOnGlobalLayout();

        // Exactly one call for the one pass dispatched.
        assertEquals(1, layouts[0]);
    }
}
