package ads.client;

/**
 * Provides the measurement component's {@link PingSource}. The tree names no value for it to
 * read, so the source reads none.
 */
public final class PingModule implements Factory {
  public static final PingModule INSTANCE = new PingModule();

  public static PingModule getInstance() {
    return INSTANCE;
  }

  public static PingSource provide() {
    return packageName -> null;
  }

  @Override
  public final Object get() {
    return provide();
  }
}
