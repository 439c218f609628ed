/*
 * Checks that AdLogger's signal pipeline gives a NoOpNativeAdViewDelegate when asked for a native
 * ad view delegate in a plain Robolectric application.
 */
package ads.client;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A native ad view delegate that neither the module nor the client makes is the client's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewFallbackTest {
  @Test
  public void aNativeAdViewThatNoModuleMakesIsStubAdView2() {
    Context context = RuntimeEnvironment.getApplication();
    // Empty FrameLayouts serve as both view arguments.
    assertTrue(AdLogger.getSignalPipeline().createNativeAdView(context, new FrameLayout(context), new FrameLayout(context))
        instanceof NoOpNativeAdViewDelegate);
  }
}
