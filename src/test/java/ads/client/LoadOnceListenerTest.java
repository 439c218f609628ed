/*
 * Checks when a LoadOnceListener, made by its factory from a parsed AdResponse and a task, runs
 * that task. For an empty response it runs once on the first load. For a response with
 * impression_type 1 it runs only on the first layout result that reports multi-window.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadOnceListenerTest {

  @Test
  public void theRunnerRunsOnceOnLoadOrForImpressionTypeOneOnAMultiWindowLayout() throws Exception {
    // A one-element array serves as the counter, because locals captured by the lambdas must be
    // effectively final.
    int[] runs = {0};
    LoadOnceListener onLoad = listener("{}", () -> runs[0]++);
    onLoad.onAdLoaded();
    onLoad.onAdLoaded();
    assertEquals(1, runs[0]);

    LoadOnceListener onLayout = listener("{\"impression_type\":1}", () -> runs[0]++);
    onLayout.onAdLoaded();
    onLayout.onResult(layout(false));
    assertEquals(1, runs[0]);
    // The first multi-window layout raises the count from 1 to 2, and the repeated one leaves it
    // at 2.
    onLayout.onResult(layout(true));
    onLayout.onResult(layout(true));
    assertEquals(2, runs[0]);
  }

  private static LoadOnceListener listener(String json, ExecutableTask runner) throws Exception {
    AdResponse response = new AdResponse(new JsonReader(new StringReader(json)));
    return new LoadOnceListenerFactory(() -> response, () -> runner).get();
  }

  private static ViewLayoutState layout(boolean multiWindow) {
    // One empty Rect fills every rectangle argument; only the multi-window flag differs between
    // calls.
    Rect r = new Rect();
    return new ViewLayoutState(0, true, true, 0, r, r, r, false, r, false, r, 1f, multiWindow,
        Collections.emptyList());
  }
}
