/*
 * A Runnable that fetches the WebView user agent, stores it in the owner, and calls notifyAll on
 * the owner's user-agent lock.
 */
package ads.client;

import android.content.Context;

/** Reads the WebView's user agent on the main thread and wakes the thread that waits for it. */
public final class UserAgentTask implements Runnable {
  public final PermissionUtil owner;
  public final Context context;

  public UserAgentTask(PermissionUtil owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final void run() {
    // The value is written and notifyAll called under the same lock a waiter holds, so a waiter
    // that wakes sees the stored agent.
    synchronized (PermissionUtil.getUserAgentLock(owner)) {
      owner.userAgent = PermissionUtil.getWebViewUserAgent(context);
      PermissionUtil.getUserAgentLock(owner).notifyAll();
    }
  }
}
