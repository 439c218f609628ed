/*
 * Server side of the video controller binder interface. Incoming transactions are decoded by code
 * and routed to the VideoController methods that a subclass implements, and the results are
 * written to the reply. asInterface covers the caller's side: it returns the local object when it
 * lives in the same process and a proxy otherwise. Both sides use one descriptor string, which
 * must match for the local lookup to succeed.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class VideoControllerStub extends BinderBase implements VideoController {
    public VideoControllerStub() {
        // The descriptor given to the base class identifies this interface; asInterface queries
        // with the same string.
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asInterface(IBinder iBinder) {
        // A null binder yields a null controller rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // In the same process the binder resolves to the implementation itself, so calls skip
        // parceling.
        if (queryLocalInterface instanceof VideoController) {
            return (VideoController) queryLocalInterface;
        }
        // Otherwise calls go through a proxy that carries them across the binder.
        return new VideoControllerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        VideoLifecycleCallbacks videoLifecycleCallbacksProxy;
        VideoLifecycleCallbacks callbacks;
        switch (code) {
            case 1:
                play();
                reply.writeNoException();
                break;
            case 2:
                pause();
                reply.writeNoException();
                break;
            case 3:
                setMuted(ParcelHelper.readBoolean(data));
                reply.writeNoException();
                break;
            case 4:
                boolean isMuted = isMuted();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, isMuted);
                break;
            case 5:
                int playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                break;
            case 6:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                break;
            case 7:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                break;
            case 8:
                // A null binder clears the callbacks. A local binder is used directly, and a
                // remote one is wrapped in a proxy, the same resolution asInterface performs.
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder == null) {
                    videoLifecycleCallbacksProxy = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                        callbacks = (VideoLifecycleCallbacks) queryLocalInterface;
                    } else {
                        callbacks = new VideoLifecycleCallbacksProxy(readStrongBinder);
                    }
                    videoLifecycleCallbacksProxy = callbacks;
                }
                setLifecycleCallbacks(videoLifecycleCallbacksProxy);
                reply.writeNoException();
                break;
            case 9:
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                break;
            case 10:
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, isCustomControlsEnabled);
                break;
            case 11:
                VideoLifecycleCallbacks lifecycleCallbacks = getLifecycleCallbacks();
                reply.writeNoException();
                // Sends the stored callbacks back as a strong binder that the caller can resolve
                // again.
                ParcelHelper.writeStrongInterface(reply, lifecycleCallbacks);
                break;
            case 12:
                boolean hasVideoContent = hasVideoContent();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, hasVideoContent);
                break;
            // An unrecognised code returns false without writing to the reply.
            default:
                return false;
        }
        return true;
    }
}
