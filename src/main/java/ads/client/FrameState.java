/*
 * Immutable per-frame record with a per-index comparison of track selection and renderer
 * configuration.
 */
package ads.client;

public final class FrameState {
   public final ItemArray2 key;
   public final TrackSelectionArray meta;
   public final Object value;
   public final RendererConfiguration[] slots;

   public FrameState(ItemArray2 key, TrackSelectionArray meta, Object value, RendererConfiguration[] slots) {
      this.key = key;
      this.meta = meta;
      this.value = value;
      this.slots = slots;
   }

   /**
    * Compares only meta and slots at index and ignores key and value. A null other gives false,
    * and index must be within both slots arrays.
    */
   public final boolean equalsAt(FrameState other, int index) {
      return other != null && Util.areEqual(this.meta.get(index), other.meta.get(index)) && Util.areEqual(this.slots[index], other.slots[index]);
   }
}
