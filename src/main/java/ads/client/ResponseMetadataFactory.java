/*
 * Parses ResponseMetadata from the adapter options' data. The data is read as JSON text, and each
 * get() parses it again.
 */
package ads.client;

import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;

/** Reads the response metadata (no-fill urls, refresh interval, ids) from the ad's response data. */
public final class ResponseMetadataFactory implements Factory<ResponseMetadata> {
  public final AdContext source;

  public ResponseMetadataFactory(AdContext source) {
    this.source = source;
  }

  public static ResponseMetadataFactory create(AdContext source) {
    return new ResponseMetadataFactory(source);
  }

  @Override
  public final ResponseMetadata get() {
    try {
      return new ResponseMetadata(
          new JsonReader(new StringReader(source.getAdapterOptions().data.toString())));
    } catch (IOException e) {
      // get() cannot throw a checked exception, so a read failure becomes an unchecked
      // IllegalStateException.
      throw new IllegalStateException(e);
    }
  }
}
