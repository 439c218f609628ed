package ads.client;

/** Passes an event index and a timestamp to the event listener of a renderer. */
public final class EventDispatchTask implements Runnable {

  public final VideoRenderer owner;
  public final int index;
  public final long timestamp;

  public EventDispatchTask(VideoRenderer owner, int index, long timestamp) {
    this.owner = owner;
    this.index = index;
    this.timestamp = timestamp;
  }

  /**
   * Looks the listener up when the task runs, not when it is created.
   */
  @Override
  public final void run() {
    VideoRenderer.getEventListener(owner).onFrameDropped(index, timestamp);
  }
}
