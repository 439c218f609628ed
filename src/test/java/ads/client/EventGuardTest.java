/*
 * Builds EventGuard over a hand-made AdEventListener3 that can accept, decline or throw, a
 * fallback that counts its runs, and an executor that runs tasks at once. Each test calls dispatch
 * and then counts fallback runs, including runs made through the wrapped fallback that the
 * listener kept.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;
import android.os.RemoteException;

import ipc.objectwrapper.ObjectWrapper2;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * EventGuard hands the listener the fallback wrapped once: a decline or a RemoteException runs it
 * here, a listener that takes the event runs it itself, and it never runs twice.
 */
@RunWith(RobolectricTestRunner.class)
public class EventGuardTest {

  /**
   * The listener unwraps the ObjectWrapper it receives into held[0] before answering, so the test
   * can run the fallback as a listener would; with fail set it throws before storing anything,
   * leaving held as the earlier call left it.
   */
  private static AdEventListener3 listener(boolean take, boolean fail, Runnable[] held) {
    return new AdEventListener3() {
      @Override public boolean shouldHandleEvent(ObjectWrapper wrapper) throws RemoteException {
        if (fail) {
          throw new RemoteException();
        }
        held[0] = (Runnable) ObjectWrapper2.unwrap(wrapper);
        return take;
      }
      @Override public IBinder asBinder() { return null; }
    };
  }

  @Test
  public void declineOrFailureRunsFallbackHere() {
    AtomicInteger runs = new AtomicInteger();
    Runnable[] held = new Runnable[1];
    new EventGuard(listener(false, false, held), runs::incrementAndGet, Runnable::run).dispatch();
    assertEquals(1, runs.get());
    held[0].run();
    assertEquals(1, runs.get());

    new EventGuard(listener(false, true, held), runs::incrementAndGet, Runnable::run).dispatch();
    assertEquals(2, runs.get());
  }

  @Test
  public void listenerThatTakesTheEventRunsFallbackOnce() {
    AtomicInteger runs = new AtomicInteger();
    Runnable[] held = new Runnable[1];
    new EventGuard(listener(true, false, held), runs::incrementAndGet, Runnable::run).dispatch();
    assertEquals(0, runs.get());
    held[0].run();
    held[0].run();
    assertEquals(1, runs.get());
  }
}
