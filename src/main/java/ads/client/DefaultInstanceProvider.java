/*
 * Shared factory whose get returns a new PlayerStateHolder on every call; getInstance returns the
 * single INSTANCE.
 */
package ads.client;

public final class DefaultInstanceProvider implements Factory {

  public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

  public static DefaultInstanceProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    return new PlayerStateHolder();
  }
}
