package ads.client;

/** Resets {@code sizeInfo} and hands it to the receiver of its owner when run. */
public final class ReleaseTask implements Runnable {
  public final PlaybackSession owner;
  public final CounterState sizeInfo;

  public ReleaseTask(PlaybackSession owner, CounterState sizeInfo) {
    this.owner = owner;
    this.sizeInfo = sizeInfo;
  }

  @Override
  public void run() {
    // The reset runs before the handoff, so the receiver always gets a cleared VideoSizeInfo.
    sizeInfo.reset();
    PlaybackSession.getReceiver(owner).accept(sizeInfo);
  }
}
