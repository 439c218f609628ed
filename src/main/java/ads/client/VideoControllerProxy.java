/*
 * Binder proxy for a remote video controller, where each method sends one transaction with a fixed
 * code. Queries use transactAndRead, read a single reply value, then recycle the reply. Commands
 * use transactVoid. The codes are play 1, pause 2, setMuted 3, isMuted 4, playback state 5,
 * current time 6, duration 7, set callbacks 8, volume 9, custom controls 10, get callbacks 11 and
 * has content 12. These must match the remote interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class VideoControllerProxy extends BinderProxyBase implements VideoController {
  public VideoControllerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
  }

  @Override
  public final float getVolume() {
    // The value is read before recycle, because the parcel must not be touched after it goes back
    // to the pool.
    Parcel parcel = transactAndRead(9, obtainData());
    float readFloat = parcel.readFloat();
    parcel.recycle();
    return readFloat;
  }

  @Override
  public final int getPlaybackState() {
    Parcel parcel = transactAndRead(5, obtainData());
    int readInt = parcel.readInt();
    parcel.recycle();
    return readInt;
  }

  @Override
  public final boolean hasVideoContent() {
    Parcel parcel = transactAndRead(12, obtainData());
    // Booleans go through ParcelHelper rather than raw Parcel calls, so the encoding matches
    // ParcelHelper.writeBoolean used by setMuted.
    boolean result = ParcelHelper.readBoolean(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final boolean isMuted() {
    Parcel parcel = transactAndRead(4, obtainData());
    boolean result = ParcelHelper.readBoolean(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void setMuted(boolean z) {
    Parcel parcel = obtainData();
    ParcelHelper.writeBoolean(parcel, z);
    transactVoid(3, parcel);
  }

  @Override
  public final void setLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
    Parcel parcel = obtainData();
    // Sent as an interface binder, so the remote side can call back into these callbacks.
    ParcelHelper.writeInterface(parcel, videoLifecycleCallbacks);
    transactVoid(8, parcel);
  }

  @Override
  public final VideoLifecycleCallbacks getLifecycleCallbacks() {
    VideoLifecycleCallbacks videoLifecycleCallbacks;
    // A null binder gives null. An implementation living in this process is returned directly;
    // otherwise it is wrapped in VideoLifecycleCallbacksProxy.
    Parcel parcel = transactAndRead(11, obtainData());
    IBinder readStrongBinder = parcel.readStrongBinder();
    if (readStrongBinder == null) {
      videoLifecycleCallbacks = null;
    } else {
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
      if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
        videoLifecycleCallbacks = (VideoLifecycleCallbacks) queryLocalInterface;
      } else {
        videoLifecycleCallbacks = new VideoLifecycleCallbacksProxy(readStrongBinder);
      }
    }
    parcel.recycle();
    return videoLifecycleCallbacks;
  }

  @Override
  public final float getDuration() {
    Parcel parcel = transactAndRead(7, obtainData());
    float readFloat = parcel.readFloat();
    parcel.recycle();
    return readFloat;
  }

  @Override
  public final float getCurrentTime() {
    Parcel parcel = transactAndRead(6, obtainData());
    float readFloat = parcel.readFloat();
    parcel.recycle();
    return readFloat;
  }

  @Override
  public final boolean isCustomControlsEnabled() {
    Parcel parcel = transactAndRead(10, obtainData());
    boolean result = ParcelHelper.readBoolean(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void pause() {
    transactVoid(2, obtainData());
  }

  @Override
  public final void play() {
    transactVoid(1, obtainData());
  }
}
