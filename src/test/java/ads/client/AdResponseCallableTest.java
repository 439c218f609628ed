/*
 * Runs AdResponseCallable on three already completed futures, carrying response data, the JSON
 * body and ad info, and checks the AdResponse it assembles. The other two futures carry empty
 * objects, so every checked field comes from the JSON. ad_type "interstitial" becomes 2,
 * click_urls becomes a list, id becomes responseId, is_scroll_aware becomes a boolean, and the
 * absent orientation defaults to -1.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponseCallableTest {

    @Test
    public void theThreeResultsBecomeOneResponseReadFromTheJson() throws Exception {
        JSONObject json = new JSONObject(
            "{\"ad_type\":\"interstitial\",\"click_urls\":[\"https://c.example/1\"],\"id\":\"r9\",\"is_scroll_aware\":true}");
        AdResponse response = (AdResponse) new AdResponseCallable(
            Futures.immediateSuccessful(new ResponseData()), Futures.immediateSuccessful(json),
            Futures.immediateSuccessful(new AdInfo() {})).call();

        assertEquals(2, response.adType);
        assertEquals(Arrays.asList("https://c.example/1"), response.clickUrls);
        assertEquals("r9", response.responseId);
        assertTrue(response.isScrollAware);
        assertEquals(-1, response.orientation);
    }
}
