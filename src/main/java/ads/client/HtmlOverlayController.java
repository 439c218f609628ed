/*
 * Holds the five dependencies the overlay controller is built with, all passed in by its factory
 * and never changed after construction. Its one behaviour is to run the held task when the
 * overlay's HTML result arrives.
 */
package ads.client;

import android.content.Context;

import java.util.Map;

/** The controller of an ad's HTML overlay, built by HtmlOverlayControllerFactory from what it works with. */
public final class HtmlOverlayController {
  public final Context context;
  public final ActivityHost activityHost;
  public final Logger2 logger;
  public final VideoActiveViewUpdater scheduler;
  public final Task2 task;

  public HtmlOverlayController(
      Context context, ActivityHost activityHost, Logger2 logger, VideoActiveViewUpdater scheduler, Task2 task) {
    this.context = context;
    this.activityHost = activityHost;
    this.logger = logger;
    this.scheduler = scheduler;
    this.task = task;
  }

  /** The overlay's HTML is ready in its web view (HtmlOverlayHandler): the controller's task runs. */
  public final void handleOverlayResult(Map params, AdWebView3 webView) {
    // The task runs on whatever thread calls handleOverlayResult, and the call returns only after
    // the task's run does.
    task.run();
  }
}
