/*
 * A single-method interface, so a lambda can supply the read.
 */
package ads.client;

import android.content.Context;

/** Reads a value for a context; ServiceCallable calls the request options' one off the caller's thread. */
public interface ContextReader {
  Object read(Context context);
}
