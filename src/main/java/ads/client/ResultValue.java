/*
 * A double value wrapper; INSTANCE holds 0, a shared zero value.
 */
package ads.client;

/** A result's numeric value, which ResultMapper hands to Calculator.compute. */
public final class ResultValue {
  public static final ResultValue INSTANCE = new ResultValue(0);

  public final double value;

  public ResultValue(double value) {
    this.value = value;
  }
}
