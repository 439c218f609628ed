/*
 * Parses a normalized ad response for one ad slot into in-memory lists. A caller constructs it
 * with the slot's config holder and a reader factory, then calls read(). read() streams the JSON
 * from readerFactory.reader and fills body.entries and adResponses.responses. readEntry parses one
 * settings entry, and AdResponse parses each ad from the same reader. config is assigned
 * separately.
 */
package ads.client;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * The request of one ad slot (its ConfigHolder; configHolder.config is the AdSlot) together with
 * the reader of the normalized ad response that answers it.
 */
public final class RenderRequest {
  public final ConfigHolder configHolder;
  public final JsonReaderFactory readerFactory;
  /** The response's settings entries, each a key and its string map (MapDispatcher's handlers). */
  public final Body body = new Body();
  /** The response's ads in order, the render waterfall's responses (RenderConfigWaterfall). */
  public final AdResponses adResponses = new AdResponses();
  /** The request's settings: its session (AdRequestConfigurator copies the session id on). */
  public Config config;

  public static final class Config {
    public RequestSession session;
  }

  /**
   * Both references are stored as given, and null is not rejected.
   */
  public RenderRequest(ConfigHolder configHolder, JsonReaderFactory readerFactory) {
    this.configHolder = configHolder;
    this.readerFactory = readerFactory;
  }

  /**
   * Reads the normalized response from the reader into body and adResponses: {"body":{"entries":
   * [{"key":..., "values":{...}}, ...]}, "responses":[an AdResponse's object, ...]}; other names
   * are skipped.
   */
  public final RenderRequest read() throws IOException, JSONException {
    // The reader is not closed here. Results are appended to the lists, so calling read() again
    // adds to what is already there.
    JsonReader reader = new JsonReader(readerFactory.reader);
    // The top level must be an object; any other token makes JsonReader throw.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if ("body".equals(name)) {
        reader.beginObject();
        while (reader.hasNext()) {
          // Only "entries" is read from body. Any other member, including a nested object, is
          // skipped whole.
          if ("entries".equals(reader.nextName())) {
            reader.beginArray();
            while (reader.hasNext()) {
              body.entries.add(readEntry(reader));
            }
            reader.endArray();
          } else {
            reader.skipValue();
          }
        }
        reader.endObject();
      } else if ("responses".equals(name)) {
        reader.beginArray();
        while (reader.hasNext()) {
          // AdResponse reads from the shared reader, so it must consume exactly one array element
          // for hasNext() and endArray() to line up.
          adResponses.responses.add(new AdResponse(reader));
        }
        reader.endArray();
      } else {
        reader.skipValue();
      }
    }
    // For {"body":{"entries":[{"key":"k","values":{"a":"1"}}]},"responses":[]} this leaves one
    // entry (k, {a=1}) and no responses. For {} both lists stay empty.
    reader.endObject();
    return this;
  }

  private static KeyValueRecord readEntry(JsonReader reader) throws IOException {
    // These starting values cover missing fields: an entry with no "key" keeps the initial empty
    // key, and one with no "values" keeps an empty map.
    KeyValueRecord entry = new KeyValueRecord("", new HashMap<>());
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if ("key".equals(name)) {
        // If "key" or "values" appears twice, the later value overwrites the earlier one.
        entry.key = reader.nextString();
      } else if ("values".equals(name)) {
        entry.values = JsonUtils.readStringMap(reader);
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return entry;
  }

  /** The normalized response's body: its settings entries. */
  public static final class Body {
    public final List<KeyValueRecord> entries = new ArrayList<>();
  }

  /** The normalized response's ads. */
  public static final class AdResponses {
    public final List<AdResponse> responses = new ArrayList<>();
  }
}
