/*
 * Checks that VideoControllerProxy calls cross the binder of a MediaControllerStub with their
 * arguments intact, and that a RemoteException raised by the stub reaches the proxy's caller.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerBinderTest {

    /**
     * Records each mute flag it is given, so the test can see a call that came through
     * VideoLifecycleCallbacksProxy.
     */
    static class RecordingCallbacks extends VideoLifecycleStub {
        final List<Boolean> mutes = new ArrayList<>();

        @Override public void onVideoEnd() {}
        @Override public void onVideoPlay() {}
        @Override public void onMuteChange(boolean muted) { mutes.add(muted); }
        @Override public void onVideoPause() {}
        @Override public void onVideoStart() {}
    }

    @Test
    public void proxyCallsReachTheStubWithTheirArgumentsAndReturnItsResult() {
        MediaControllerStub controller = new MediaControllerStub();
        VideoControllerProxy proxy = new VideoControllerProxy(controller.asBinder());
        RecordingCallbacks callbacks = new RecordingCallbacks();

        proxy.setLifecycleCallbacks(callbacks);
        // The stub holds the very callbacks instance that was set, not a copy, and the getter
        // returns that same instance.
        assertSame(callbacks, controller.callback);
        assertSame(callbacks, proxy.getLifecycleCallbacks());

        new VideoLifecycleCallbacksProxy(callbacks.asBinder()).onMuteChange(true);
        assertEquals(List.of(true), callbacks.mutes);
    }

    @Test
    public void aRemoteExceptionOfTheStubReachesTheCaller() {
        VideoControllerProxy proxy = new VideoControllerProxy(new MediaControllerStub().asBinder());
        // isMuted is not overridden on this MediaControllerStub and throws RemoteException; the
        // proxy passes that exception on to its caller.
        assertThrows(RemoteException.class, proxy::isMuted);
    }
}
