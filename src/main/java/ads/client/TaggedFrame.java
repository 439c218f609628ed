package ads.client;

/** A frame that carries its frame data. */
public final class TaggedFrame extends BaseFrame {

  public final FrameData frameData;

  /**
   * sampleIndex goes to the base frame; frameData is kept as given.
   */
  public TaggedFrame(int sampleIndex, FrameData frameData) {
    super(sampleIndex);
    this.frameData = frameData;
  }
}
