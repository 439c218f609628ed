package ads.client;

import android.content.Context;

/** Context helpers. */
public final class ContextUtil {
  /** The application context, or the context itself when it has none. */
  public static Context resolve(Context context) {
    Context application = context.getApplicationContext();
    return application != null ? application : context;
  }
}
