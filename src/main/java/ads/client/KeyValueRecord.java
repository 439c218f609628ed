package ads.client;

import java.util.Map;

/** A key together with a map of string key-value pairs. */
public final class KeyValueRecord {
  public String key;

  public Map<String, String> values;

  public KeyValueRecord(String key, Map<String, String> values) {
    this.key = key;
    this.values = values;
  }
}
