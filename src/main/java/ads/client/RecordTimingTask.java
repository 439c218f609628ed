/*
 * Runnable that passes a decoder-initialization report to the owner renderer's event listener,
 * with the key and the two times fixed when the task was created.
 */
package ads.client;

public final class RecordTimingTask implements Runnable {
  public final MediaCodecRenderer owner;
  public final String key;
  public final long startTime;
  public final long endTime;

  public RecordTimingTask(MediaCodecRenderer owner, String key, long startTime, long endTime) {
    this.owner = owner;
    this.key = key;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void run() {
    this.owner.eventListener.onDecoderInitialized(this.key, this.startTime, this.endTime);
  }
}
