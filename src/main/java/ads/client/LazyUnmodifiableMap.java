package ads.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Exposes a lazily taken, unmodifiable copy of a mutable string-string map. */
public final class LazyUnmodifiableMap {
  /** Map whose contents are copied into the snapshot. */
  public final Map<String, String> mutableMap;

  /** The unmodifiable copy that gets exposed externally. Created lazily. */
  public Map<String, String> unmodifiableMap;

  /** Constructs the LazyUnmodifiableMap with an empty mutable map. */
  public LazyUnmodifiableMap() {
    // Writes to this map do not take the snapshot lock.
    this.mutableMap = new HashMap<>();
  }

  /**
   * Returns an unmodifiable copy of the mutableMap, taken on the first call. Later calls return
   * the same copy, so changes made to the mutableMap afterwards are not reflected.
   */
  public final synchronized Map<String, String> snapshot() {
    if (unmodifiableMap == null) {
      // Copies the entries at the moment of the first call. Nothing here ever resets
      // unmodifiableMap, so this copy is permanent.
      unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(mutableMap));
    }
    return unmodifiableMap;
  }
}
