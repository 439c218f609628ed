package ads.client;

/**
 * An {@link Exception} that wraps an underlying {@link Throwable}.
 */
public final class WrappedException extends Exception {

  /** Instantiates a wrapper {@link WrappedException} around the {@code cause}. */
  public WrappedException(Throwable cause) {
    // The cause is kept, so getCause and the stack trace show the original failure.
    super(cause);
  }
}
