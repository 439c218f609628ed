/*
 * Each get() returns a one-entry map of format to banner; Collections.singletonMap makes it
 * immutable, so a caller that tries to add an option gets an exception.
 */
package ads.client;

import java.util.Collections;
import java.util.Map;

/**
 * The options every banner request's ad request carries: its format.
 */
public final class DefaultRequestOptionsFactory implements Factory<Map<String, String>> {

    public DefaultRequestOptionsFactory() {
    }

    @Override
    public final Map<String, String> get() {
        return Collections.singletonMap("format", "banner");
    }

    public static DefaultRequestOptionsFactory create() {
        return new DefaultRequestOptionsFactory();
    }
}
