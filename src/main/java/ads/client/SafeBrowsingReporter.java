/*
 * Interface through which an ad page's loaded resources, click URL and screenshot are gathered and
 * then sent by sendReport; it declares no state and no call order of its own.
 */
package ads.client;

import android.view.View;

import java.util.Map;

/** Collects what an ad's page loaded and where it went, and reports it by the safe browsing config. */
public interface SafeBrowsingReporter {
  /** A resource the page loaded, with its headers and the threat type the web view gave it. */
  void addResource(String url, Map<String, String> headers, int threatType);

  void setClickUrl(String clickUrl);

  /** Looks the resources up and sends the report, if the config asks for one. */
  void sendReport();

  /** The URLs that the config's patterns cover, which are then reported. */
  String[] filterUnsafeUrls(String[] urls);

  void takeScreenshot(View view);

  boolean canTakeScreenshot();

  ConfigData getConfig();

  void onShutdown();
}
