/*
 * Holds a context and a safe-browsing client for later use; both are final and set once, and the
 * class itself collects nothing.
 */
package ads.signals.internal;

import android.content.Context;

import ads.client.SafeBrowsingClient;

/**
 * The signal collector that SignalCollectorFactory builds: the context and the safe-browsing
 * client it collects with. Its one caller passes null as the third argument, which is not kept.
 */
public final class SignalCollector {
  public final Context context;
  public final SafeBrowsingClient safeBrowsingClient;

  public SignalCollector(Context context, SafeBrowsingClient safeBrowsingClient, Object unused) {
    this.context = context;
    this.safeBrowsingClient = safeBrowsingClient;
  }
}
