/*
 * Keeps bitmaps in a concurrent map keyed by string. Lookups accept a null key and answer null,
 * because ConcurrentHashMap itself rejects null keys.
 */
package ads.client;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The shared key store helper that ServiceLocator holds: bitmaps kept under a key. */
public final class KeyStoreHelper {
  public final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();

  /** The bitmap kept under key, or null. */
  public Bitmap get(String key) {
    return key == null ? null : this.bitmaps.get(key);
  }
}
