/*
 * Answers every get with null, through one shared instance that callers can reuse instead of
 * building their own.
 */
package ads.client;

/** Provides no value: null, where a nullable dependency has none to give (JsonPayloadProviderFactory's JSON handler). */
public final class NullValueSupplier implements Factory {
  public static final NullValueSupplier INSTANCE = new NullValueSupplier();

  public static NullValueSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    return null;
  }
}
