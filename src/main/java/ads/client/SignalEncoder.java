/*
 * Pairs a static encode path, which loads the key through LicenseLoader and seals one report, with
 * an instance that keeps the first Context it is given.
 */
package ads.client;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Encodes the request signals; AdManagerImpl initializes it with the application's Context. A
 * signal report is sealed with the key LicenseLoader loads (the encoded_keyset setting, or the
 * signal host's lookup), with the caller's text as associated data, and sent as URL-safe Base64;
 * without a key nothing is encoded.
 */
public final class SignalEncoder {
  public Context context;

  /** Loads the signal key now rather than at the first report (AdFlags.initEncoderEagerly). */
  public static boolean prepare() throws IllegalAccessException, InvocationTargetException {
    return LicenseLoader.initialize(TouchTracker.signalService);
  }

  public static String encode(SignalReport report, String associatedData)
      throws GeneralSecurityException, IllegalAccessException, InvocationTargetException {
    // prepare runs on every encode, so a key that failed to load earlier is tried again. A false
    // result stops encoding with GeneralSecurityException.
    if (!prepare()) {
      throw new GeneralSecurityException("No signal key");
    }
    // Null associated data is sealed as zero bytes instead of failing.
    byte[] data = associatedData == null ? new byte[0] : associatedData.getBytes(StandardCharsets.UTF_8);
    return Base64Codec.encode(LicenseLoader.instance.encrypt(report.toByteArray(), data), true);
  }

  public final synchronized void initialize(Context context) {
    // Only the first call sets the context; later calls with another context are ignored.
    if (this.context == null) {
      // Falls back to the given context when it has no application context.
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
  }
}
