/*
 * Checks that a render_in_browser response header is stored in RenderOptions and written into the
 * next request bundle by RenderOptionsBundleWriter. The options outlive each response, so a later
 * response without the header keeps the earlier setting.
 */
package ads.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderInBrowserTest {

    @Test
    public void theResponsesRenderInBrowserHeaderReachesTheNextRequestsBundle() {
        RenderOptions options = new RenderOptions();
        HeaderSink handler = (HeaderSink) RendererOptionsProvider.create(() -> options).get();
        Bundle request = new Bundle();

        // The value "TRUE" in capitals still reads as true.
        handler.setHeaders(Collections.singletonMap("render_in_browser", "TRUE"));
        new RenderOptionsBundleWriter(options).onResult(request);
        assertTrue(request.getBoolean("render_in_browser"));

        // An empty header map leaves the stored setting as it was, which the next assertion relies
        // on.
        handler.setHeaders(Collections.emptyMap());
        new RenderOptionsBundleWriter(options).onResult(request);
        assertTrue(request.getBoolean("render_in_browser"));
        // The default of true is passed, so false here means the writer put an explicit false for
        // disable_ml.
        assertFalse(request.getBoolean("disable_ml", true));
    }
}
