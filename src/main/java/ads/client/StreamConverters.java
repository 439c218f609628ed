/*
 * Holds converter functions. jsonToStream serializes a JSONObject with toString and wraps its
 * UTF-8 bytes in an in-memory stream, so the whole text is built before any reading starts. The
 * class cannot be instantiated.
 */
package ads.client;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Converters between a response's JSON and the stream that carries it. */
public final class StreamConverters {
    /** A JSON object to a stream of its text in UTF-8. */
    public static final StreamConverter<JSONObject> jsonToStream =
            json -> new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8));

    public interface StreamConverter<F> {
        Object convert(F value);
    }

    private StreamConverters() {}
}
