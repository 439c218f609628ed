/*
 * Opens OverlayActivity as the ad code does. An AdOverlayInfoParcel is written to a Parcel, read
 * back through its CREATOR and handed to OverlayNavigator.open, and the intent that this starts is
 * used to build the activity. A listener placed in the parcel as a binder records lifecycle events
 * into events. Each test then checks which overlay was chosen, what it did to the window or to
 * views, and which callbacks ran, in order.
 */
package ads.signals.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.ads.overlay.OverlayBase;
import app.ads.overlay.OverlayNavigator;
import app.ads.overlay.SharePayload;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OverlayActivityTest {

    /**
     * Filled by the listener; JUnit creates a new test instance for each test, so the list starts
     * empty every time.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each callback appends its own name, so an event list shows both which callbacks ran and
     * their order.
     */
    private final OverlayLifecycleListener listener = new OverlayLifecycleListener() {
        @Override public void onOpened() { events.add("opened"); }
        @Override public void onPause() { events.add("pause"); }
        @Override public void onResume() { events.add("resume"); }
        @Override public void onDestroyed() { events.add("destroyed"); }
    };

    private Intent openedWith(int overlayType) {
        return openedWith(null, overlayType);
    }

    private Intent openedWith(SharePayload launcherInfo, int overlayType) {
        return openedWith(launcherInfo, overlayType, null);
    }

    private Intent openedWith(SharePayload launcherInfo, int overlayType, IBinder webView) {
        ViewOptions options = new ViewOptions(false, true, null, false, 0f, -1, false, false, false);
        // The listener and the optional view go in as binders, as they would across processes; the
        // requested orientation is always landscape.
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(launcherInfo, null, ObjectWrapper2.wrap(listener).asBinder(),
                webView, null, null, false, null, null, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, overlayType,
                null, null, null, options, null);
        // The parcel crosses as it would between processes: written, then read by its creator.
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Application app = RuntimeEnvironment.getApplication();
        // open starts the overlay activity on the application; Robolectric records that start
        // instead of launching it, and getNextStartedActivity hands the intent back.
        OverlayNavigator.open(app, AdOverlayInfoParcel.CREATOR.createFromParcel(parcel), true);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void parcelOpensItsOverlayWithItsOptionsAndLifecycle() {
        ActivityController<OverlayActivity> controller =
                Robolectric.buildActivity(OverlayActivity.class, openedWith(OverlayActivity.TYPE_BASIC)).setup();
        OverlayActivity activity = controller.get();

        // TYPE_BASIC makes the activity create a BasicOverlay.
        assertTrue(activity.overlay instanceof BasicOverlay);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // This window flag lets the overlay show over the lock screen.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);

        ((OverlayBase) activity.overlay).close();
        // After close, the controller runs the rest of the lifecycle; the activity is then
        // finishing, and events ends with pause and destroyed.
        controller.pause().stop().destroy();
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("opened", "resume", "pause", "destroyed"), events);
    }

    /** The ad's view, still in the layout that showed it before, moves into the overlay. */
    @Test
    public void aViewStillInAnotherLayoutMovesIntoTheOverlay() {
        View page = new View(RuntimeEnvironment.getApplication());
        // A view can have only one parent, so the overlay must take page out of this layout before
        // adding it to its own.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(page);
        OverlayActivity activity = Robolectric.buildActivity(OverlayActivity.class,
                openedWith(null, OverlayActivity.TYPE_BASIC, ObjectWrapper2.wrap(page).asBinder())).setup().get();
        assertSame(((OverlayBase) activity.overlay).layout, page.getParent());
    }

    /** The module's overlay for a launcher parcel (OverlayActivityDelegate) tells it opened and starts the launcher's intent. */
    @Test
    public void launcherParcelStartsItsIntentThroughTheModulesOverlay() {
        Uri page = Uri.parse("http://www.fontapp.example/");
        OverlayActivity activity = Robolectric.buildActivity(OverlayActivity.class,
                openedWith(new SharePayload(new Intent(Intent.ACTION_VIEW, page)), 0)).setup().get();
        assertTrue(activity.overlay instanceof OverlayActivityDelegate);
        // The next activity started from the overlay carries the payload's page URI.
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getData());
        // No pause or destroyed entry, because the activity stays resumed after setup.
        assertEquals(Arrays.asList("opened", "resume"), events);
    }

    @Test
    public void parcelWithoutOverlayTypeClosesTheActivity() {
        Activity activity = Robolectric.buildActivity(OverlayActivity.class, openedWith(0)).setup().get();
        // Nothing is opened, so the listener never hears opened.
        assertTrue(activity.isFinishing());
        assertTrue(events.isEmpty());
    }
}
