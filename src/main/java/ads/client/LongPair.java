/*
 * Holds two Long values decoded from a string under keys 0 and 1, and gives them back under the
 * same keys through toMap.
 */
package ads.client;

import java.util.HashMap;

/**
 * Pair of Long values keyed 0 and 1, parsed from a string.
 */
public final class LongPair extends SerializedMap<Integer, Long> {
  public Long first;
  public Long second;

  public LongPair(String cookieStr) {
    parse(cookieStr);
  }

  @Override
  public final HashMap<Integer, Long> toMap() {
    HashMap<Integer, Long> result = new HashMap<Integer, Long>();
    result.put(0, first);
    result.put(1, second);
    return result;
  }

  public final void parse(String cookieStr) {
    HashMap<Integer, Long> decoded = SerializedMap.decode(cookieStr);
    // On a null decode both fields keep their earlier values, which are null after construction. A
    // missing key also yields null.
    if (decoded != null) {
      first = decoded.get(0);
      second = decoded.get(1);
    }
  }

}
