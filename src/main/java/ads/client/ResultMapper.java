/*
 * Adapts Calculator.compute to Mapper: apply casts its argument to ResultValue and passes that
 * value, together with the owner, multiplier and enabled flag fixed at construction.
 */
package ads.client;

public final class ResultMapper implements Mapper {
   public final Calculator owner;
   public final double multiplier;
   public final boolean enabled;

   public ResultMapper(Calculator owner, double multiplier, boolean enabled) {
      this.owner = owner;
      this.multiplier = multiplier;
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object result) {
      return Calculator.compute(owner, ((ResultValue) result).value, multiplier, enabled);
   }
}
