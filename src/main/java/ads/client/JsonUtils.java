/*
 * Converts between org.json trees and Android's streaming JsonReader and JsonWriter, and reads
 * values along key paths. readJsonObject and readJsonArray call each other for nested values, so
 * the resulting tree has the same depth as the input; writeObject and writeArray mirror this for
 * output. writeValue serializes plain Java values, maps and lists, and toJsonString wraps it to
 * produce a whole string. Path lookups go through getNestedObject, which stops one key short so
 * each caller decides how to read the last key.
 */
package ads.client;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class JsonUtils {

  /**
   * Follows all but the last key of the path. Returns null if an intermediate object is missing.
   */
  public static JSONObject getNestedObject(JSONObject root, String[] path) {
    // The loop stops before the last key: for path {"a","b","c"} it follows "a" then "b" and
    // returns the object that should hold "c". A path needs at least one key, because callers read
    // path[path.length - 1].
    for (int i = 0; i < path.length - 1; i++) {
      // The check runs before each step, so a missing middle object ends the walk; a miss on the
      // final step is still returned as null.
      if (root == null) {
        return null;
      }
      root = root.optJSONObject(path[i]);
    }
    return root;
  }

  public static JSONObject getJsonObject(JSONObject root, String... path) {
    root = getNestedObject(root, path);
    // optJSONObject gives null when the last key is absent or holds something other than an
    // object, so null covers both cases.
    return root == null ? null : root.optJSONObject(path[path.length - 1]);
  }
  public static JSONObject getOrCreateJsonObject(JSONObject root, String path)
      throws JSONException {
    JSONObject result;
    // getJSONObject throws when the key is missing or its value is not an object, and either way a
    // new empty object is stored under the key, replacing any value that was there.
    try {
      result = root.getJSONObject(path);
    } catch (JSONException e) {
      result = new JSONObject();
      root.put(path, result);
    }
    return result;
  }

  /**
   * Returns the boolean at the key path, or fallback if it cannot be found.
   * @param path Each element is a single key; multi part paths like "a.b.c" are not split.
   */
  public static boolean getBoolean(boolean fallback,
      JSONObject root, String... path) {
    JSONObject parent = getNestedObject(root, path);
    // optBoolean returns the fallback when the last key is absent or its value cannot be read as a
    // boolean.
    return parent == null ? fallback : parent.optBoolean(path[path.length - 1], fallback);
  }


  /**
   * Reads json input and returns a {@link JSONObject}.
   * @param reader the json reader to use. The object will not be closed.*/
  public static JSONObject readJsonObject(JsonReader reader)
      throws IOException, JSONException {
    JSONObject result = new JSONObject();

    // The reader must sit at the start of an object; once endObject runs it sits just past the
    // closing brace, so a caller can keep reading.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // peek reads the next token's type without consuming it, so the branch below picks the right
      // reader call.
      JsonToken next = reader.peek();
      if (JsonToken.BEGIN_ARRAY.equals(next)) {
        result.put(name, readJsonArray(reader));
      } else if (JsonToken.BEGIN_OBJECT.equals(next)) {
        result.put(name, readJsonObject(reader));
      } else if (JsonToken.BOOLEAN.equals(next)) {
        result.put(name, reader.nextBoolean());
      } else if (JsonToken.NUMBER.equals(next)) {
        // Every number is read as a double, so 3 is stored as 3.0, and integers beyond 2^53 lose
        // precision.
        result.put(name, reader.nextDouble());
      } else if (JsonToken.STRING.equals(next)) {
        result.put(name, reader.nextString());
      } else {
        // JSON null tokens have no branch and end up here too.
        throw new IllegalStateException("unexpected json token: " + next);
      }
    }
    reader.endObject();

    return result;
  }

  public static JSONArray readJsonArray(JsonReader reader) throws IOException, JSONException {
    JSONArray result = new JSONArray();

    reader.beginArray();
    while (reader.hasNext()) {
      // Uses the same token dispatch as readJsonObject, but array elements have no names.
      JsonToken next = reader.peek();
      if (JsonToken.BEGIN_ARRAY.equals(next)) {
        result.put(readJsonArray(reader));
      } else if (JsonToken.BEGIN_OBJECT.equals(next)) {
        result.put(readJsonObject(reader));
      } else if (JsonToken.BOOLEAN.equals(next)) {
        result.put(reader.nextBoolean());
      }else if (JsonToken.NUMBER.equals(next)) {
        result.put(reader.nextDouble());
      } else if (JsonToken.STRING.equals(next)) {
        result.put(reader.nextString());
      } else {
        throw new IllegalStateException("unexpected json token: " + next);
      }
    }
    reader.endArray();

    return result;
  }

  public static void writeObject(JsonWriter writer, JSONObject object) throws IOException {
    try {
      writer.beginObject();
      Iterator<String> iter = object.keys();
      while (iter.hasNext()) {
        String key = iter.next();
        // JSONObject.NULL values match none of the branches and raise the JSONException below.
        Object value = object.get(key);
        if (value instanceof String) {
          writer.name(key).value((String) value);
        } else if (value instanceof Number) {
          writer.name(key).value((Number) value);
        } else if (value instanceof Boolean) {
          writer.name(key).value((Boolean) value);
        } else if (value instanceof JSONObject) {
          // writer.name returns the same writer, so the nested object is written as this field's
          // value.
          writeObject(writer.name(key), (JSONObject) value);
        } else if (value instanceof JSONArray) {
          writeArray(writer.name(key), (JSONArray) value);
        } else {
          throw new JSONException("unable to write field: " + value);
        }
      }
      writer.endObject();
    } catch (JSONException e) {
      // Wrapping the JSONException gives callers IOException as the only checked exception to
      // handle.
      throw new IOException(e);
    }
  }

  public static void writeArray(JsonWriter writer, JSONArray array) throws IOException {
    try {
      writer.beginArray();
      for (int i = 0; i < array.length(); i++) {
        Object value = array.get(i);
        if (value instanceof String) {
          writer.value((String) value);
        } else if (value instanceof Number) {
          writer.value((Number) value);
        } else if (value instanceof Boolean) {
          writer.value((Boolean) value);
        } else if (value instanceof JSONObject) {
          writeObject(writer, (JSONObject) value);
        } else if (value instanceof JSONArray) {
          writeArray(writer, (JSONArray) value);
        } else {
          throw new JSONException("unable to write field: " + value);
        }
      }
      writer.endArray();
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  /** @see #writeValue */
  public static String toJsonString(Object input) {
    // A null input gives null, not the text "null".
    if (input == null) {
      return null;
    }

    StringWriter sw = new StringWriter();
    try {
      JsonWriter writer = new JsonWriter(sw);
      JsonUtils.writeValue(writer, input);
      // Closing the writer flushes it and checks that the document is complete before the text is
      // read.
      writer.close();
    } catch (IOException e) {
      // On any write failure the error is logged and null is returned instead of partial text.
      AdsLog.error("Error when writing JSON.", e);
      return null;
    }

    return sw.toString();
  }

  /**
   * Supported types are
   * <ul>
   *   <li>NULL: serialized as null
   *   <li>{@link Number}: serialized as Number
   *   <li>{@link Boolean}: serialized as Boolean
   *   <li>{@link String}: serialized as String
   *   <li>{@link JsonWritable2}: - uses JsonWritable2.writeTo
   *   <li>{@link Map}: serialized as object, entries with non-String keys are skipped
   *   <li>{@link List}: serialized as array
   * </ul>
   * Any other type is serialized as null.
   */
  public static void writeValue(JsonWriter writer, Object arg)
      throws IOException {
    if (arg == null) {
      writer.nullValue();
    } else if (arg instanceof Number) {
      writer.value((Number) arg);
    } else if (arg instanceof Boolean) {
      writer.value((Boolean) arg);
    } else if (arg instanceof String) {
      writer.value((String) arg);
    } else if (arg instanceof JsonWritable2) {
      ((JsonWritable2) arg).writeTo(writer);
    } else if (arg instanceof Map<?, ?>) {
      writer.beginObject();
      for (Map.Entry<?, ?> kv : ((Map<?, ?>)arg).entrySet()) {
        if (kv.getKey() instanceof String) {
          writeValue(writer.name((String) kv.getKey()), kv.getValue());
        }
      }
      writer.endObject();
    } else if (arg instanceof List<?>) {
      writer.beginArray();
      // Elements are written recursively, so lists of maps or lists of lists nest correctly.
      for (Object o : (List<Object>) arg) {
        writeValue(writer, o);
      }
      writer.endArray();
    } else {
      // unsupported type
      writer.nullValue();
    }
  }

  public static String toJson(JsonWritable2 arg) {
    // Has the same result as toJsonString, so a null argument gives null.
    return toJsonString(arg);
  }

  public static List<String> readStringList(JsonReader reader) throws IOException {
    List<String> result = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      // Each element is read with nextString, so an array of objects or nested arrays makes the
      // reader throw.
      result.add(reader.nextString());
    }
    reader.endArray();
    return result;
  }

  public static Map<String, String> readStringMap(JsonReader reader) throws IOException {
    Map<String, String> result = new HashMap<>();
    reader.beginObject();
    while (reader.hasNext()) {
      // If a name appears twice, the later value replaces the earlier one in the HashMap.
      result.put(reader.nextName(), reader.nextString());
    }
    reader.endObject();
    return result;
  }

  @NonNull
  public static List<String> toStringList(
      @Nullable JSONArray array,
      @Nullable List<String> default_value)
      throws JSONException {
    List<String> result = new ArrayList<>();
    // A null array gives a new empty list rather than null, which matches the @NonNull result.
    if (array == null) {
      return result;
    }
    for (int i = 0; i < array.length(); i++) {
      result.add(array.getString(i));
    }
    return result;
  }

  public static JSONObject singleEntry(String key, Object value) throws JSONException {
    // put returns the same JSONObject, which allows the one-line build; org.json treats a null
    // value as removing the key, which leaves the object empty.
    return new JSONObject().put(key, value);
  }
}
