/*
 * Each get() returns an immutable one-entry map whose Accept header asks for JavaScript; create()
 * builds a new factory every time.
 */
package ads.client;

import java.util.Collections;
import java.util.Map;

/**
 * The headers the ad script is asked for with by default.
 */
public final class DefaultScriptOptionsFactory implements Factory<Map<String, String>> {

    public DefaultScriptOptionsFactory() {
    }

    @Override
    public final Map<String, String> get() {
        return Collections.singletonMap("Accept", "application/javascript");
    }

    public static DefaultScriptOptionsFactory create() {
        return new DefaultScriptOptionsFactory();
    }
}
