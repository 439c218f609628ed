/*
 * Public counters with no synchronization that start at zero.
 */
package ads.client;

/** Counts of a codec renderer's output buffers, as its output handling tallies them. */
public final class CodecCounters {
  public int renderedOutputBufferCount;
  public int skippedOutputBufferCount;
  public int droppedOutputBufferCount;
}
