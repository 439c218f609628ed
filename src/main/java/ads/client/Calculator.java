/*
 * One computation contract; the static compute forwards to the given instance, so both call paths
 * give the same result.
 */
package ads.client;

/** Computes a result from a value, a multiplier and a flag (ResultMapper calls it). */
public interface Calculator {
  Object compute(double value, double multiplier, boolean enabled);

  static Object compute(Calculator owner, double value, double multiplier, boolean enabled) {
    return owner.compute(value, multiplier, enabled);
  }
}
