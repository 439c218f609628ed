/*
 * Each call builds and starts a separate queue. The cache lives in a volley folder under the app's
 * cache directory.
 */
package ads.client;

import android.content.Context;

import java.io.File;

/** Builds and starts a request queue on HttpURLConnection with its disk cache in the cache folder. */
public final class HttpStacks {
  public static RequestQueue create(Context context) {
    RequestQueue queue = new RequestQueue(
        new DiskBasedCache(new File(context.getCacheDir(), "volley")),
        new NetworkStack(new UrlConnectionStack()));
    queue.start();
    return queue;
  }
}
