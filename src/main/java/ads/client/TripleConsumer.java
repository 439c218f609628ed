/*
 * Consumer that replays one onAppEvent call, with a stored RemoteRewardItem and two strings, on
 * each target it accepts.
 */
package ads.client;

public final class TripleConsumer implements Consumer {
  public final RemoteRewardItem first;
  public final String second;
  public final String third;

  public TripleConsumer(RemoteRewardItem first, String second, String third) {
    super();
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * The target must be an AdEventListener6; any other type throws ClassCastException at the cast.
   */
  public final void accept(Object target) {
    RemoteRewardItem item = this.first;
    String secondValue = this.second;
    String thirdValue = this.third;
    ((AdEventListener6)target).onAppEvent(item, secondValue, thirdValue);
  }
}
