/*
 * Static context helpers in a class that cannot be instantiated.
 */
package ads.client;

import android.content.Context;

/** Context helpers of the service clients. */
public final class ContextUtil {
  private ContextUtil() {}

  /** The application context, or the context itself where it has none. */
  public static Context getApplicationContext(Context context) {
    Context application = context.getApplicationContext();
    // Returns the input when it has no application context, so a non-null input always gives a
    // non-null result.
    return application == null ? context : application;
  }
}
