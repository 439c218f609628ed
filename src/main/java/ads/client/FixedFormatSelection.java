/*
 * Holds a non-empty subset of a FormatGroup's tracks. The constructor looks up each index's
 * Format, sorts the formats with DescendingPriorityComparator, and stores each sorted format's
 * index back in tracks, so formats[i] and tracks[i] match. Equality and hashing use the group's
 * identity and the index array.
 */
package ads.client;

import java.util.Arrays;

public class FixedFormatSelection implements TrackSource {
  public final int length;
  public final Format[] formats;
  public final int[] tracks;

  public final FormatGroup trackGroup;

  public int cachedHash;

  public FixedFormatSelection(FormatGroup trackGroup, int... tracks) {
    // At least one index is required, because getOffset reads tracks[0].
    Preconditions.checkState(tracks.length > 0);
    trackGroup = Preconditions.checkNotNull(trackGroup);
    this.trackGroup = trackGroup;
    length = tracks.length;
    // Set the formats, sorted with DescendingPriorityComparator.
    formats = new Format[length];
    for (int i = 0; i < tracks.length; i++) {
      formats[i] = trackGroup.getTrackGroup(tracks[i]);
    }
    Arrays.sort(formats, new DescendingPriorityComparator());
    // Set the format indices in the same order.
    this.tracks = new int[length];
    for (int i = 0; i < length; i++) {
      this.tracks[i] = trackGroup.indexOf(formats[i]);
    }
    long[] timestamps = new long[length];
  }

  @Override
  public final FormatGroup getFormat() {
    return trackGroup;
  }

  @Override
  public final Format getEntry(int index) {
    return formats[index];
  }

  @Override
  public final int getOffset(int type) {
    // The type argument is not used; this returns the index of the first format after sorting.
    return tracks[0];
  }

  @Override
  public final int length() {
    return tracks.length;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    FixedFormatSelection other = (FixedFormatSelection) obj;
    // The group is compared by reference, which matches the identityHashCode used in hashCode.
    return trackGroup == other.trackGroup && Arrays.equals(tracks, other.tracks);
  }

  @Override
  public int hashCode() {
    // If the computed hash is 0, it is recomputed on every call but still gives the same value.
    if (cachedHash == 0) {
      int result = System.identityHashCode(trackGroup);
      result = 31 * result + Arrays.hashCode(tracks);
      cachedHash = result;
    }
    return cachedHash;
  }

}
