/*
 * Builds an ActiveViewMonitor the way the app component does: it parses a JSON ad response, wraps
 * it in providers, and passes it through AdEventDataFactory and then PairedProviderFactory. The
 * tests then check that matchesHash accepts a map only when its "hashCode" entry equals the unit
 * named in the response's active_view object.
 */
package ads.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The per-ad graph's active-view monitor matches the unit that the ad's response names. */
@RunWith(RobolectricTestRunner.class)
public class ActiveViewHashTest {

    private static ActiveViewMonitor monitor(String response) throws Exception {
        AdResponse adResponse = new AdResponse(new JsonReader(new StringReader(response)));
        Provider2<AdResponse> responseProvider = () -> adResponse;
        // As AppComponentImpl wires it: response -> active-view JSON -> event data -> monitor.
        Provider2<SettingsSource> eventData = AdEventDataFactory.create(responseProvider, () -> null,
                NullableProvider.create(responseProvider), ConstantIntSupplier.getInstance());
        // The pair's second provider yields null. The cast holds only while
        // PairedProviderFactory's get returns an ActiveViewMonitor for these inputs; if it returns
        // anything else, Java throws ClassCastException here.
        return (ActiveViewMonitor) PairedProviderFactory.create(eventData, () -> null).get();
    }

    @Test
    public void matchesOnlyTheResponsesUnit() throws Exception {
        // The monitor stores "unit-7", so a map naming that unit matches and one naming "unit-8"
        // does not.
        ActiveViewMonitor monitor = monitor("{\"active_view\":{\"hashCode\":\"unit-7\"}}");
        assertTrue(monitor.matchesHash(Collections.singletonMap("hashCode", "unit-7")));
        assertFalse(monitor.matchesHash(Collections.singletonMap("hashCode", "unit-8")));
    }

    @Test
    public void responseWithoutActiveViewMatchesNothing() throws Exception {
        ActiveViewMonitor monitor = monitor("{}");
        // With no active_view object there is no stored hash, so neither an empty string nor the
        // literal text "null" may count as a match.
        assertFalse(monitor.matchesHash(Collections.singletonMap("hashCode", "")));
        assertFalse(monitor.matchesHash(Collections.singletonMap("hashCode", "null")));
    }
}
