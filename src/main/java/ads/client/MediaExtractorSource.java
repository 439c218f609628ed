/*
 * Reads media samples through a platform MediaExtractor behind the SampleStore interface.
 * skipToTimestamp prepares the source on its first call, creating the extractor and recording each
 * track's mime type and duration; most other methods fail checkState until then. Tracks are
 * enabled with setSampleEntry, read one format or sample per call with readSampleData, and
 * disabled with discardSamples. discardUpTo and setSampleEntry seek through seekInternal, and
 * trackStates, trackReset and seekPosition carry state between these calls.
 */
package ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.Buffer;
import java.util.Map;
import java.util.UUID;

/** Basic sample source implemented by {@link MediaExtractor}. */
@TargetApi(16)
@Deprecated
public final class MediaExtractorSource implements SampleStore {
  public final Context context;
  public final Uri uri;

  public MediaExtractor extractor;
  public TimestampedKey[] trackInfos;
  /**
   * Per track: 0 while not selected, 1 after setSampleEntry, 2 once readSampleData has delivered
   * the format; discardSamples sets it back to 0.
   */
  public int[] trackStates;
  public boolean prepared;
  /**
   * Last position handed to the extractor's seek; starts at 0 and is set to -1 after each sample
   * read, so a later seek to the old position is not treated as a repeat.
   */
  public long seekPosition;
  public boolean[] trackReset;
  public int referenceCount;

  /**
   * Creates a source for the given uri. The extractor is only created on first use.
   */
  public MediaExtractorSource(
      Context context,
      Uri uri,
      Map<String, String> headers,
      int minLoadableRetryCount) {
    super();
    // MediaExtractor requires API level 16.
    Preconditions.checkState(Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN);
    // Two references are held from construction, so release must run twice before the extractor is
    // freed: 2 to 1, then 1 to 0 releases it, and a third call fails checkState.
    referenceCount = 2;
    Preconditions.checkNotNull(context);
    this.context = context;
    Preconditions.checkNotNull(uri);
    this.uri = uri;
    // Ignore 'headers' and 'minLoadableRetryCount'
  }

  @Override
  public void release() {
    Preconditions.checkState(referenceCount > 0);
    if (--referenceCount == 0) {
      if (extractor != null) {
        extractor.release();
        extractor = null;
      }
    }
  }

  @Override
  public boolean skipToTimestamp(long timestampUs) throws IOException {
    // Preparation runs only on the first call; timestampUs is ignored and true is returned either
    // way, and a track with no duration key is recorded with -1.
    if (!prepared) {
      extractor = new MediaExtractor();
      if (context != null) {
        extractor.setDataSource(context, uri, null);
      } else {
        // Fallback when no context is set.
        extractor.setDataSource((FileDescriptor) null, 0, 0);
      }
      trackStates = new int[extractor.getTrackCount()];
      trackReset = new boolean[trackStates.length];
      trackInfos = new TimestampedKey[trackStates.length];
      for (int i = 0; i < trackStates.length; i++) {
        MediaFormat format = extractor.getTrackFormat(i);
        long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : -1L;
        String mime = format.getString(MediaFormat.KEY_MIME);
        trackInfos[i] = new TimestampedKey(mime, durationUs);
      }
      prepared = true;
    }
    return true;
  }

  @Override
  public int readSampleData(
      int track,
      long positionUs,
      TrackInfoHolder formatAndDrmInitData,
      DecoderInputBuffer2 buffer,
      boolean loadOnlySamples) {
    Preconditions.checkState(prepared);
    Preconditions.checkState(trackStates[track] != 0);
    // Checks run in order: a pending reset returns -5, loadOnlySamples returns -2, and a track not
    // yet in state 2 gets its format and DRM data and returns -4. Only after these is a sample
    // read.
    if (trackReset[track]) {
      trackReset[track] = false;
      return -5;
    }
    if (loadOnlySamples) {
      return -2;
    }
    if (trackStates[track] != 2) {
      formatAndDrmInitData.format = MediaFormatWrapper.createFromMediaFormat(extractor.getTrackFormat(track));
      DrmInitDataHolder drmInitData = null;
      if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        Map<UUID, byte[]> psshInfo = extractor.getPsshInfo();
        if (psshInfo != null && !psshInfo.isEmpty()) {
          drmInitData = new DrmInitDataHolder("video/mp4");
          drmInitData.addInitData(psshInfo);
        }
      }
      formatAndDrmInitData.drmInitData = drmInitData;
      trackStates[track] = 2;
      return -4;
    }
    int sampleTrackIndex = extractor.getSampleTrackIndex();
    // The extractor interleaves tracks, so a sample is read only when the next one belongs to this
    // track; the buffer position advances by the bytes read, and flags keep only the sync and
    // encrypted bits.
    if (sampleTrackIndex == track) {
      if (buffer.data != null) {
        int offset = buffer.data.position();
        buffer.size = extractor.readSampleData(buffer.data, offset);
        ((Buffer) buffer.data).position(offset + buffer.size);
      } else {
        buffer.size = 0;
      }
      buffer.timeUs = extractor.getSampleTime();
      buffer.flags = extractor.getSampleFlags() & (MediaExtractor.SAMPLE_FLAG_SYNC | MediaExtractor.SAMPLE_FLAG_ENCRYPTED);
      if (buffer.isEncrypted()) {
        buffer.cryptoInfo.setFromExtractor(extractor);
      }
      // Reset cached seek position to ensure we detect the next seek.
      seekPosition = -1L;
      extractor.advance();
      return -3;
    } else {
      // Either we're at the end of the stream, or the next sample in the stream belongs to another
      // track.
      return sampleTrackIndex < 0 ? -1 : -2;
    }
  }

  @Override
  public TimestampedKey getTrackFormat(int track) {
    Preconditions.checkState(prepared);
    return trackInfos[track];
  }

  @Override
  public void discardUpTo(long timestampUs) {
    Preconditions.checkState(prepared);
    seekInternal(timestampUs, false);
  }

  @Override
  public long getLargestTimestamp() {
    Preconditions.checkState(prepared);
    long bufferedDuration = extractor.getCachedDuration();
    // Returns -1 with no cache information and -3 when there is no current sample; otherwise it
    // adds the two, e.g. sample time 2000000 plus cached 500000 gives 2500000.
    if (bufferedDuration == -1) {
      // No cached duration is available.
      return -1L;
    } else {
      long lastReadTimestamp = extractor.getSampleTime();
      return lastReadTimestamp == -1
          ? -3L
          : (lastReadTimestamp + bufferedDuration);
    }
  }

  @Override
  public boolean seekTo(long timestampUs) {
    return true;
  }

  @Override
  public void setSampleEntry(int track, long positionUs) {
    Preconditions.checkState(prepared);
    Preconditions.checkState(trackStates[track] == 0);
    trackStates[track] = 1;
    extractor.selectTrack(track);
    // Force the seek unless starting at position 0.
    boolean inhibitDeferredSeek = positionUs != 0;
    seekInternal(positionUs, inhibitDeferredSeek);
  }

  @Override
  public void discardSamples(int track) {
    Preconditions.checkState(prepared);
    Preconditions.checkState(trackStates[track] != 0);
    extractor.unselectTrack(track);
    trackReset[track] = false;
    trackStates[track] = 0;
  }

  @Override
  public int getTrackCount() {
    Preconditions.checkState(prepared);
    return trackStates.length;
  }

  // Internal logic.

  public void seekInternal(long positionUs, boolean inec) {
    // A repeat seek to the same position is skipped unless forced; otherwise the extractor moves
    // to the previous sync sample, and each enabled track's next readSampleData returns -5.
    if (inec || seekPosition != positionUs) {
      seekPosition = positionUs;
      extractor.seekTo(positionUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
      for (int i = 0; i < trackStates.length; i++) {
        if (trackStates[i] != 0) {
          // Flag every enabled track for reset.
          trackReset[i] = true;
        }
      }
    }
  }
}
