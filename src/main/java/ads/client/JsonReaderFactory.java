/*
 * Only holds the reader; fromReader does the same as the constructor, and nothing here reads or
 * closes the reader.
 */
package ads.client;

import java.io.Reader;

/**
 * The normalized ad response's text, handed to RenderRequest as a reader (ResponseFetcher).
 */
public final class JsonReaderFactory {
  public final Reader reader;

  public JsonReaderFactory(Reader reader) {
    this.reader = reader;
  }

  public static JsonReaderFactory fromReader(Reader reader) {
    return new JsonReaderFactory(reader);
  }
}
