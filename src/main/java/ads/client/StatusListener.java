/*
 * Receives state changes, errors and messages tagged with a flag and an action.
 */
package ads.client;

import app.ads.overlay.SharePayload;

/** Receives status callbacks. */
public interface StatusListener {
  void onStateChanged(boolean adWebView, int action);

  void onError(SharePayload sharePayload);

  void onMessage(boolean adWebView, int action, String message);

  void onDetails(boolean adWebView, int action, String message, String details);
}
