/*
 * Keeps ad audio state. Every accessor synchronizes on the instance, so a value set on one thread
 * is seen by the next synchronized read. Muted starts false and volume starts at 1.0.
 */
package ads.client;

/** The app's ad audio settings: muted and volume, as AdManagerImpl sets and reads them. */
public final class TimerManager {
  public boolean muted;
  public float volume = 1.0f;

  public final synchronized void setMuted(boolean muted) {
    this.muted = muted;
  }

  public final synchronized boolean isMuted() {
    return muted;
  }

  public final synchronized void setVolume(float volume) {
    this.volume = volume;
  }

  public final synchronized float getVolume() {
    return volume;
  }
}
