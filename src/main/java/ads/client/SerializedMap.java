/*
 * decode reads back the text that HashMap.toString prints for Integer keys and Long values.
 */
package ads.client;

import java.util.HashMap;

/**
 * Values kept under small integer keys (BucketCounts), read from the text a map of them prints:
 * "{0=12, 3=4}". Keys are Integer and values Long; text in another form gives null.
 */
public abstract class SerializedMap<K, V> {
  public abstract HashMap<K, V> toMap();

  public static HashMap<Integer, Long> decode(String text) {
    // Null or unbraced text gives null, not an empty map, so bad input can be told apart from
    // "{}".
    if (text == null || !text.startsWith("{") || !text.endsWith("}")) {
      return null;
    }
    HashMap<Integer, Long> map = new HashMap<>();
    String body = text.substring(1, text.length() - 1).trim();
    if (body.isEmpty()) {
      return map;
    }
    try {
      // Trace of "{0=12, 3=4}": it splits into "0=12" and " 3=4", and trimming each side gives 0
      // to 12 and 3 to 4; the text "null" gives a null value.
      for (String entry : body.split(",")) {
        int eq = entry.indexOf('=');
        String value = entry.substring(eq + 1).trim();
        map.put(Integer.valueOf(entry.substring(0, eq).trim()), value.equals("null") ? null : Long.valueOf(value));
      }
    } catch (RuntimeException e) {
      return null;
    }
    return map;
  }
}
