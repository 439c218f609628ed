/*
 * Checks that ResponseFetcher fails its normalized-response future when the request's signals
 * cannot be parsed as JSON, so get throws an ExecutionException whose cause is the JSONException.
 */
package ads.client;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseFetcherTest {

    @Test
    public void signalsThatAreNotJsonFailTheNormalizedResponse() {
        AdRequestBuilder2 builder = new AdRequestBuilder2();
        // Only the StringPair argument matters here, and its second string is the text that is not
        // JSON; every other field is left null, zero or false.
        builder.adRequest = new AdRequestParcel(8, 0, null, 0, null, false, 0, false, null, null, null, null,
                null, null, null, null, null, false, new StringPair("<html></html>", "not json"), 0, null);
        // Runnable::run runs each handed task at once on the calling thread, so get returns or
        // throws without waiting.
        ResponseFetcher fetcher = new ResponseFetcher(RuntimeEnvironment.getApplication(), AdSizeParcel.createDefault(),
                new AdSlot(builder, null), Runnable::run);

        ExecutionException e = assertThrows(ExecutionException.class, () -> fetcher.fetchNormalizedResponse().get());
        assertTrue(e.getCause() instanceof JSONException);
    }
}
