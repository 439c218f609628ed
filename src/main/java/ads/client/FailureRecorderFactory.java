/*
 * Provides failure recorders, which hold no state of their own.
 */
package ads.client;

/**
 * Stateless, so create always returns the same instance; each get() makes a new recorder.
 */
public final class FailureRecorderFactory implements Factory<FailureRecorder> {
  /**
   * The one instance create returns; the factory keeps no state, so one instance serves every
   * caller.
   */
  public static final FailureRecorderFactory INSTANCE = new FailureRecorderFactory();

  public static FailureRecorderFactory create() {
    return INSTANCE;
  }

  @Override
  public final FailureRecorder get() {
    return new FailureRecorder();
  }
}
