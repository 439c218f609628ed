/*
 * Compares the running SDK_INT with LOLLIPOP, which is API 21; levels 20 and below report true.
 */
package ads.client;

import android.os.Build;

/** Whether this platform is below the API level (21) that the web view helpers of WebViewFactory need. */
public final class ApiLevels {
  public static boolean isUnsupported() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
  }
}
