/*
 * Carries one int code fixed at construction; SERVICE_MISSING is the only code defined here.
 */
package app.signature;

/** Why a service connection failed. */
public final class ConnectionResult {
  /** The host has no service for the action. */
  public static final int SERVICE_MISSING = 1;

  public final int errorCode;

  public ConnectionResult(int errorCode) {
    this.errorCode = errorCode;
  }
}
