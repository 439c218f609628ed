/*
 * Lets an object write its own JSON to a streaming writer.
 */
package ads.client;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
  void writeTo(JsonWriter arg) throws IOException;
}
