package ads.client;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * An interface a non-primitive object can implement to write itself to a {@link JsonWriter}.
 */
public interface JsonWritable2 {
  /**
   * Writes this object to out. Errors from the writer are passed on as IOException.
   */
  void writeTo(JsonWriter out) throws IOException;
}
