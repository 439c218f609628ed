/*
 * Captures a renderer and three values, so that a later run passes them unchanged to
 * onVideoSizeChanged on the renderer's event listener.
 */
package ads.client;

public final class TriggerRunnable implements Runnable {
  public final VideoRenderer target;
  public final int trackIndex;
  public final int flags;
  public final float volume;

  public TriggerRunnable(VideoRenderer target, int trackIndex, int flags, float volume) {
    this.target = target;
    this.trackIndex = trackIndex;
    this.flags = flags;
    this.volume = volume;
  }

  @Override
  public final void run() {
    // The listener is looked up when run executes, not when the object is built.
    VideoRenderer.getEventListener(this.target).onVideoSizeChanged(this.trackIndex, this.flags, this.volume);
  }
}
