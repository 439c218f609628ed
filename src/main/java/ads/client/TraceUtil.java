/*
 * Wraps android.os.Trace and skips the calls below API level 18, where Trace does not exist.
 */
package ads.client;

import android.os.Build;
import android.os.Trace;

/**
 * Tracing utility methods.
 */
public final class TraceUtil {

  /**
   * Wraps {@link android.os.Trace#beginSection(String)}.
   */
  public static void beginSection(String sectionName) {
    if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Trace.beginSection(sectionName);
    }
  }

  /**
   * Wraps {@link android.os.Trace#endSection()}.
   */
  public static void endSection() {
    // Must pair with beginSection. Older devices skip both calls, so the pairing stays balanced.
    if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Trace.endSection();
    }
  }

}
