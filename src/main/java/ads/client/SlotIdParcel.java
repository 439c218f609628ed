/*
 * Carries one slot id string, set once at construction and never changed.
 */
package ads.client;

/** The id of the slot an ad was loaded for (AdLoadedListener2 reports it). */
public final class SlotIdParcel {
  public final String slotId;

  public SlotIdParcel(String slotId) {
    this.slotId = slotId;
  }
}
