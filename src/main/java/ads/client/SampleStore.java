/*
 * Declares operations on tracks of timestamped samples: reading sample data into a decoder buffer,
 * querying tracks and the largest timestamp, discarding or seeking by time, and releasing.
 */
package ads.client;

import java.io.IOException;

public interface SampleStore {
  void discardSamples(int count);

  TimestampedKey getTrackFormat(int idx);

  int getTrackCount();

  long getLargestTimestamp();

  void release();

  int readSampleData(
      int candidate,
      long framesIndex,
      TrackInfoHolder formatHolder,
      DecoderInputBuffer2 decoderInput,
      boolean peek)
      throws IOException;

  void discardUpTo(long timeUs);

  boolean skipToTimestamp(long framesIndex) throws IOException;

  boolean seekTo(long framesIndex) throws IOException;

  void setSampleEntry(int trackType, long value);
}
