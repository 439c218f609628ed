/*
 * Routes two ad-visibility messages, "/updateActiveView" and "/untrackActiveViewUnit", to a pair
 * of handlers that are built with this monitor, so they can reach its bridge and its hash check.
 * attach hooks both handlers onto the shared message bus and stores the dispatcher that getBridge
 * later returns. registerWith and unregisterFrom hook the same two handlers onto a single ad web
 * view.
 */
package ads.client;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;

public final class ActiveViewMonitor implements TrackingConfig {

  public final String expectedHash;
  public final SubjectHolder messageBus;
  public EventDispatcher bridge;
  public final MessageHandler2<Object> updateActiveViewListener = new ConfigEventHandler(this);
  public final MessageHandler2<Object> untrackListener = new MapEventHandler(this);

  public ActiveViewMonitor(String expectedHash, SubjectHolder messageBus) {
    this.expectedHash = expectedHash;
    this.messageBus = messageBus;
  }
  public static EventDispatcher getBridge(ActiveViewMonitor monitor) {
    return monitor.bridge;
  }

  public final void attach(EventDispatcher bridge) {
    messageBus.addHeadListener("/updateActiveView", updateActiveViewListener);
    messageBus.addHeadListener("/untrackActiveViewUnit", untrackListener);
    this.bridge = bridge;
  }

  public final void detach() {
    messageBus.addTailListener("/updateActiveView", updateActiveViewListener);
    messageBus.addTailListener("/untrackActiveViewUnit", untrackListener);
  }

  public final void registerWith(AdWebView3 adWebView3) {
    adWebView3.subscribeOnce("/updateActiveView", updateActiveViewListener);
    adWebView3.subscribeOnce("/untrackActiveViewUnit", untrackListener);
  }

  public final void unregisterFrom(AdWebView3 adWebView3) {
    adWebView3.subscribe("/updateActiveView", updateActiveViewListener);
    adWebView3.subscribe("/untrackActiveViewUnit", untrackListener);
  }

  /**
   * True only for a non-null map whose "hashCode" entry is non-empty and equal to expectedHash.
   * For example, with expectedHash "a1", {hashCode=a1} matches, while {hashCode=b2} or a map
   * without the key gives false.
   */
  public final boolean matchesHash(@Nullable Map<String, String> map) {
    if (map == null) {
      return false;
    } else {
      String hashCode = map.get("hashCode");
      return !TextUtils.isEmpty(hashCode) && hashCode.equals(expectedHash);
    }
  }
  public static boolean matchesMessage(ActiveViewMonitor listener, Map map) {
    return listener.matchesHash(map);
  }

}
