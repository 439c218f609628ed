/*
 * Runnable that, when run, gets the store belonging to the captured SlotStore and sets the
 * captured int and long on it together.
 */
package ads.client;

public final class DelayedRunnable
  implements Runnable
{
  public final SlotStore owner;
  public final int value;
  public final long paramDebounce;
  
  public DelayedRunnable(SlotStore paramSlotStore, int paramInt, long paramLong)
  {
    this.owner = paramSlotStore;
    this.value = paramInt;
    this.paramDebounce = paramLong;
  }
  
  @Override
  public final void run()
  {
    SlotStore.getStore(this.owner).set(this.value, this.paramDebounce);
  }
}
