/*
 * Factory whose get always returns the integer 7, shared through one INSTANCE.
 */
package ads.client;

public final class ConstantIntSupplier implements Factory<Integer>{
  public static final ConstantIntSupplier INSTANCE = new ConstantIntSupplier();

  @Override public Integer get() {
    return 7;
  }

  public static ConstantIntSupplier getInstance() {
    return INSTANCE;
  }
}
