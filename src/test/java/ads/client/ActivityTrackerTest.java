/*
 * Initializes an ActivityTracker on the application, records every foreground flag its listener
 * receives, and drives a Robolectric activity through pause and resume. A pause reports nothing at
 * once. false arrives only after the main looper has advanced 600 ms, and the following resume
 * reports true immediately.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void listenersHearTheAppGoToTheBackgroundAfterThePauseDelayAndComeBack() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityTracker tracker = new ActivityTracker();
        tracker.initialize(app, app);
        List<Boolean> heard = new ArrayList<>();
        tracker.addForegroundListener(heard::add);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause();
        // Right after the pause the list must still be empty, so the background report has to wait
        // on a delay rather than follow the pause directly.
        assertEquals(List.of(), heard);
        // Advancing the main looper's clock runs the delayed background check. The check fires
        // only if 600 ms is past the tracker's pause delay; otherwise false never arrives and the
        // next assertion fails.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of(false), heard);

        controller.resume();
        assertEquals(List.of(false, true), heard);
    }
}
