/*
 * Callback that receives a send-anonymously flag and an application context.
 */
package ads.client;

import android.content.Context;

public interface ConsentCallback {

  void onResult(boolean sendAnonymously, Context appContext);
}
