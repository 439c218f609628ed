/*
 * Stores bitmaps in a ConcurrentHashMap keyed by integer; getBitmap returns null for an absent key
 * and throws for a null one.
 */
package ads.client;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public final class BitmapCache {
  public Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<>();

  public BitmapCache() {
    new AtomicInteger(0);
  }

  public final Bitmap getBitmap(Integer key) {
    return bitmaps.get(key);
  }
}
