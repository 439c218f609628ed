package ads.client;

import android.os.Trace;

/**
 * Tracing utility methods.
 */
public final class TraceUtil {

  /**
   * Wraps {@link android.os.Trace#beginSection(String)}.
   */
  public static void beginSection(String sectionName) {
    // Trace sections exist only from API 18; on older devices both wrappers do nothing.
    if (Util.SDK_INT >= 18) {
      Trace.beginSection(sectionName);
    }
  }

  /**
   * Wraps {@link android.os.Trace#endSection()}.
   */
  public static void endSection() {
    if (Util.SDK_INT >= 18) {
      Trace.endSection();
    }
  }

}
