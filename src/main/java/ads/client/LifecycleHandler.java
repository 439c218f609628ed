/*
 * The recorder is looked up on every message, so one attached later still receives later messages;
 * an empty param map does nothing.
 */
package ads.client;

import java.util.Map;

/**
 * The "/instrument" gmsg: the page's instrumentation values go to the view's timing recorder as
 * its params; with no recorder they are dropped.
 */
public final class LifecycleHandler implements MessageHandler2<AdWebView3> {
  @Override
  public final void handle(AdWebView3 webView, Map<String, String> params) {
    AdTimingRecorder recorder = webView.getAdDisplay().getEngine();
    if (recorder == null) {
      return;
    }
    for (Map.Entry<String, String> param : params.entrySet()) {
      recorder.putParam(param.getKey(), param.getValue());
    }
  }
}
