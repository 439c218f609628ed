package ads.client;

public final class FrameState {
   public final ItemArray2 key;
   public final FrameMeta meta;
   public final Object value;
   public final Slot[] slots;

   public FrameState(ItemArray2 key, FrameMeta meta, Object value, Slot[] slots) {
      this.key = key;
      this.meta = meta;
      this.value = value;
      this.slots = slots;
   }

   /**
    * Compares only meta and slots at index, not key or value, and a null other gives false. index
    * must be valid for both slots arrays.
    */
   public final boolean equalsAt(FrameState other, int index) {
      return other != null && DataSourceUtil.equal(this.meta.get(index), other.meta.get(index)) && DataSourceUtil.equal(this.slots[index], other.slots[index]);
   }
}
