// Stand-in for the host's crash report box (the host that loads this module is not here): a
// reported error is written to the log under the "Ads" tag.
package app.signature.util;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
  public static void report(Context context, Throwable error) {
    Log.e("Ads", "Error reported by " + context.getPackageName(), error);
  }
}
