/*
 * Feeds response headers to a ContentUrlOptOutListener that writes into a ClientConfig2. It then
 * builds the next request's parameters from that same settings object through PackageInfoCallable.
 * A content_url_opted_out header of TRUE turns enabled on, and a later header map without it turns
 * enabled off again.
 */
package ads.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientSettingsHeaderTest {

    private static RewardedAdParams nextRequest(ClientConfig2 settings) throws Exception {
        // Every input except the settings is fixed or null, so a change in enabled between calls
        // comes from the settings.
        return (RewardedAdParams) new PackageInfoCallable(Futures.immediateSuccessful(new Bundle()), null, null,
                "com.sylanor.font", Collections.emptyList(), null, Futures.immediateSuccessful("meta"), settings, "tag").call();
    }

    @Test
    public void theServersOptOutHeaderReachesTheNextRequestAndAMissingHeaderClearsIt() throws Exception {
        ClientConfig2 settings = new ClientConfig2();
        ContentUrlOptOutListener listener = new ContentUrlOptOutListener(settings);
        Map<String, String> headers = new HashMap<>();

        headers.put("content_url_opted_out", "TRUE");
        listener.setHeaders(headers);
        assertTrue(nextRequest(settings).enabled);

        // An empty map, not a false value, is what clears the opt-out.
        listener.setHeaders(Collections.emptyMap());
        assertFalse(nextRequest(settings).enabled);
    }
}
