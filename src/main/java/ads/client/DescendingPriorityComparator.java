package ads.client;

import java.util.Comparator;

public final class DescendingPriorityComparator implements Comparator<AdErrorInfo> {
  @Override
  public final int compare(AdErrorInfo first, AdErrorInfo second) {
   // Higher priority sorts first. The difference of the two priorities must fit in an int.
   return second.priority - first.priority;
  }
}
