/*
 * Implementers report the numeric error code they carry.
 */
package ads.client;

/** A failure that carries its own error code, read by ErrorCodeException.errorCodeOf. */
public interface CodedError {
  int getErrorCode();
}
