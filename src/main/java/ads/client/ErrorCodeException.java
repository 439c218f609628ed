package ads.client;

/** Exception carrying an error code. */
public class ErrorCodeException extends Exception {
  /**
   * Zero matches what errorCodeOf returns for throwables carrying no code.
   */
  public final int errorCode;

  public ErrorCodeException(int errorCode) {
    this.errorCode = errorCode;
  }

  /** Returns the error code carried by the given throwable, or 0 if it carries none. */
  public static int errorCodeOf(Throwable e) {
    // Checked before CodedError, so an object of both types reports this field.
    if (e instanceof ErrorCodeException) {
      return ((ErrorCodeException) e).errorCode;
    }
    if (e instanceof CodedError) {
      return ((CodedError) e).getErrorCode();
    }
    return 0;
  }

  public final int getErrorCode() {
    return errorCode;
  }

  public ErrorCodeException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(String message, Throwable cause, int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
