package ads.client;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;
import android.view.View;


import app.nativead.model.NativeAd;
import app.signature.time.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The page's "/unconfirmedClick" gmsg tells the app's callback the asset id and makes the view
 * clickable; the next click on it sends the one-point-five click message to the page and stops
 * tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class UnconfirmedClickTest {

  @Test
  public void gmsgThenClickSendsOnePointFiveClick() {
    Map<String, MessageHandler2> handlers = new HashMap<>();
    List<Map<String, String>> sent = new ArrayList<>();
    AdEvent page = new AdEvent() {
      @Override public int getAmount() { return 0; }
      @Override public String getType() { return null; }
      @Override public IBinder asBinder() { return null; }
      @Override public void addListener(String gmsg, MessageHandler2 handler) { handlers.put(gmsg, handler); }
      @Override public void dispatchMessage(String function, Map<String, String> message) {
        assertEquals("sendMessageToNativeJs", function);
        sent.add(message);
      }
    };
    long[] now = {1000};
    Clock clock = new Clock() {
      @Override public long currentTimeMillis() { return now[0]; }
      @Override public long elapsedRealtime() { return now[0]; }
    };
    List<String> assets = new ArrayList<>();
    UnconfirmedClickListener listener = new UnconfirmedClickListener(page, clock);
    listener.setListener(new ForwardingContentCallback(new NativeAd.UnconfirmedClickCallback() {
      @Override public void onUnconfirmedClickReset() { assets.add("reset"); }
      @Override public void onUnconfirmedClick(String assetName) { assets.add(assetName); }
    }));

    View view = new View(RuntimeEnvironment.getApplication());
    Map<String, String> params = new HashMap<>();
    params.put("id", "headline");
    handlers.get("/unconfirmedClick").handle(view, params);
    now[0] = 1250;
    view.performClick();

    assertEquals("[headline]", assets.toString());
    assertEquals(1, sent.size());
    assertEquals("onePointFiveClick", sent.get(0).get("messageType"));
    assertEquals("250", sent.get(0).get("time_interval"));
    assertEquals("headline", sent.get(0).get("id"));
    view.performClick();
    assertEquals(1, sent.size());
  }
}
