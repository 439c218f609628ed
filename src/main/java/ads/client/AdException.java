/*
 * Carries an int error code alongside the message. The code is fixed at construction and returned
 * unchanged by getErrorCode, so code that catches AdLoadException can still get the code through
 * CodedError.
 */
package ads.client;

/**
 * A load failure with its error code (RenderConfigWaterfall's "No ad configs", code 3; the unified
 * native loader's refusals): an AdLoadException that ErrorCodeException.errorCodeOf reads the code of.
 */
public class AdException extends AdLoadException implements CodedError {
  public final int errorCode;

  public AdException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  @Override
  public final int getErrorCode() {
    return errorCode;
  }
}
