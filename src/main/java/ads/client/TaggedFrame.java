package ads.client;

/** A frame that carries its frame data. */
public final class TaggedFrame extends TreeNodeBase {

  public final NalBuffer frameData;

  /**
   * sampleIndex goes to the base frame; frameData is kept as given.
   */
  public TaggedFrame(int sampleIndex, NalBuffer frameData) {
    super(sampleIndex);
    this.frameData = frameData;
  }
}
