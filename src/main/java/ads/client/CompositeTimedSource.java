/*
 * Merges several timed sources and treats Long.MIN_VALUE as a source with nothing left.
 */
package ads.client;

/** Composite timed signal source. */
public final class CompositeTimedSource implements TimedSource {
  public final TimedSource[] sources;

  public CompositeTimedSource(TimedSource[] sources) {
    this.sources = sources;
  }

  @Override
  public long getTimestamp() {
    // Takes the smallest timestamp among sources not at Long.MIN_VALUE. With {5, MIN_VALUE, 3} the
    // result is 3, and an empty array or all MIN_VALUE gives MIN_VALUE.
    long timestamp = Long.MAX_VALUE;
    for (TimedSource s : sources) {
      long t = s.getTimestamp();
      if (t != Long.MIN_VALUE) {
        timestamp = Math.min(timestamp, t);
      }
    }
    return timestamp == Long.MAX_VALUE ? Long.MIN_VALUE : timestamp;
  }

  @Override
  public boolean advanceTo(long timestamp) {
    boolean advanced = false;
    boolean sourceAdvanced;
    // Advances only the sources at the current minimum, then repeats while any of them reports
    // progress.
    do {
      long sourceTimestamp = getTimestamp();
      if (sourceTimestamp == Long.MIN_VALUE) {
        return advanced;
      }
      sourceAdvanced = false;
      for (TimedSource s : sources) {
        if (s.getTimestamp() == sourceTimestamp) {
          sourceAdvanced |= s.advanceTo(timestamp);
        }
      }
      advanced |= sourceAdvanced;
    } while (sourceAdvanced);
    return advanced;
  }
}
