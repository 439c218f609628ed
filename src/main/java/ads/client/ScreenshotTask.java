/*
 * Encodes the bitmap as PNG, then stores the bytes as the screenshot of the reporter's report
 * request while holding the reporter's lock.
 */
package ads.client;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Puts a screenshot of the ad's page into the report, as PNG. */
public final class ScreenshotTask implements Runnable {
  public final WebViewSafeBrowsingReporter reporter;
  public final Bitmap bitmap;

  public ScreenshotTask(WebViewSafeBrowsingReporter reporter, Bitmap bitmap) {
    this.reporter = reporter;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // PNG is lossless, so the quality argument 0 does not change the output.
    this.bitmap.compress(Bitmap.CompressFormat.PNG, 0, png);
    // Compression runs before the lock is taken, so the lock covers only the field write.
    synchronized (WebViewSafeBrowsingReporter.getLock(this.reporter)) {
      WebViewSafeBrowsingReporter.getReportRequest(this.reporter).screenshot = png.toByteArray();
    }
  }
}
