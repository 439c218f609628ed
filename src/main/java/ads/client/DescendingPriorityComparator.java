/*
 * Orders formats by bitrate, highest first: for bitrates 500 and 300 compare returns -200.
 */
package ads.client;

import java.util.Comparator;

public final class DescendingPriorityComparator implements Comparator<Format> {
  @Override
  public final int compare(Format first, Format second) {
   return second.bitrate - first.bitrate;
  }
}
