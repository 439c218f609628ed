/*
 * Checks that ViewImpressionTracker reports through a listener whether a tracked view is shown.
 * The last ViewLayoutState's isMultiWindow is true while the view is laid out and visible, and
 * false once the view is hidden.
 */
package ads.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewImpressionTrackerTest {

    @Test
    public void aTrackedViewReportsWhetherItIsOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View ad = new View(activity);
        // The fixed 320 by 50 size gives the view a non-empty area inside the full-screen root.
        root.addView(ad, new FrameLayout.LayoutParams(320, 50));
        activity.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
        List<ViewLayoutState> states = new ArrayList<>();
        ResultListener2 listener = states::add;
        ViewImpressionTracker tracker = new ViewImpressionTracker(activity,
                Collections.singleton(new ValueExecutor<>(listener, Runnable::run)), null);

        tracker.trackView(ad);
        // Runs the work posted to the main thread so that the first report arrives.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(states.get(states.size() - 1).isMultiWindow);

        ad.setVisibility(View.GONE);
        // Dispatches a layout pass by hand, so the hidden state is reported without waiting for a
        // real layout.
        ad.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(states.get(states.size() - 1).isMultiWindow);
    }
}
