/*
 * Drives MeasurementManager from a test and reads what reached the measurement service, which
 * records each call as an Object array whose first element is the method name. Calls are queued on
 * the manager's executor, so received waits for that queue before reading. The tests cover events
 * and user properties, the forwarding of activity lifecycle calls, and what happens once
 * handleFailure has been called.
 */
package app.measurement.internal.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementManagerTest {

    /**
     * getInstance keeps one manager in a static field; each test gets a fresh manager only because
     * that field is cleared after every test.
     */
    MeasurementManager manager = MeasurementManager.getInstance(RuntimeEnvironment.getApplication(), null, null, null, null);

    @After
    public void forgetTheManager() {
        MeasurementManager.instance = null;
    }

    /** Waits for the tasks queued so far: the executor runs them one by one, in order. */
    List<Object[]> received() throws Exception {
        // An empty task submitted last finishes only after every task queued before it, so get
        // returns once they have all reached the service.
        manager.executor.submit(() -> { }).get();
        return ((AppMeasurementDynamiteService) MeasurementManager.getService(manager).asBinder()).received;
    }

    static List<Object> names(List<Object[]> calls) {
        List<Object> names = new ArrayList<>();
        for (Object[] call : calls) {
            names.add(call[0]);
        }
        return names;
    }

    @Test
    public void eventsAndUserPropertiesReachTheServiceInOrder() throws Exception {
        Bundle params = new Bundle();
        params.putString("font", "serif");
        manager.logEvent("app", "select_font", params);
        manager.setUserProperty("app", "theme", "dark", false);

        List<Object[]> calls = received();
        // initialize comes first, before any event or property.
        assertArrayEquals(new Object[] {"initialize", "logEvent", "setUserProperty"}, names(calls).toArray());
        assertArrayEquals(new Object[] {"logEvent", "app", "select_font", params}, calls.get(1));
        assertEquals("theme", calls.get(2)[2]);
        // The property value arrives wrapped in an ObjectWrapper, not as a plain string.
        assertEquals("dark", ObjectWrapper2.unwrap((ObjectWrapper) calls.get(2)[3]));
    }

    @Test
    public void activityEventsAreForwarded() throws Exception {
        // Driving the activity through create, start, resume and pause fires the callbacks that
        // the manager forwards.
        Activity activity = Robolectric.buildActivity(Activity.class).create().start().resume().pause().get();

        List<Object[]> calls = received();
        assertArrayEquals(new Object[] {"initialize", "onActivityCreated", "onActivityStarted", "onActivityResumed",
                "onActivityPaused"}, names(calls).toArray());
        for (Object[] call : calls.subList(1, calls.size())) {
            // Each forwarded call carries the activity itself, wrapped, as its second element.
            assertSame(activity, ObjectWrapper2.unwrap((ObjectWrapper) call[1]));
        }
    }

    @Test
    public void withCollectionDisabledNothingReachesTheServiceAndGettersFallBack() throws Exception {
        // A getter whose reply doesn't come gives its default.
        assertNull(manager.getGmpAppId());
        // The second call the service received is the event listener registration.
        assertEquals("registerEventListener", received().get(1)[0]);

        manager.handleFailure(new IllegalStateException("the module failed"), true, false);
        manager.logEvent("app", "select_font", new Bundle());
        manager.setUserProperty("app", "theme", "dark", false);
        // Once the manager is disabled, this getter answers 25 without the service.
        assertEquals(25, manager.getMaxUserProperties("app"));
        // Only the two calls made before handleFailure ever reached the service.
        assertEquals(2, received().size());
    }
}
