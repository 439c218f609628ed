/*
 * Video controller in which only the lifecycle callback slot works. Every playback query and
 * command throws RemoteException through sneakyThrow, which lets a checked exception leave methods
 * that do not declare it. The callback setter and getter both synchronize on lock.
 */
package ads.client;

import android.os.RemoteException;

public final class MediaControllerStub extends VideoControllerStub {

  /**
   * Written and read under lock; being volatile as well, any unlocked read also sees the latest
   * write.
   */
  public volatile VideoLifecycleCallbacks callback;
  public final Object lock = new Object();

  @Override
  public final float getVolume() {
    // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for a return
    // value.
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final int getPlaybackState() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final boolean hasVideoContent() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final boolean isMuted() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final void setMuted(boolean muted) {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final void setLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
    synchronized (lock) {
      this.callback = videoLifecycleCallbacks;
    }
  }

  @Override
  public final VideoLifecycleCallbacks getLifecycleCallbacks() {
    VideoLifecycleCallbacks videoLifecycleCallbacks;
    synchronized (lock) {
      videoLifecycleCallbacks = callback;
    }
    return videoLifecycleCallbacks;
  }

  @Override
  public final float getDuration() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final float getCurrentTime() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final boolean isCustomControlsEnabled() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final void pause() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final void play() {
    throw sneakyThrow(new RemoteException());
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so no throws clause is required there;
    // the cast is erased, and the original RemoteException propagates unchanged.
    throw (T) thrown;
  }
}
