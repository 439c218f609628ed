/*
 * A consumer that calls onResume with a fixed application Context on each LifecycleCallbacks it is
 * given.
 */
package ads.client;

import android.content.Context;

public final class ResumeDispatch implements Consumer {
  public final Context appContext;

  public ResumeDispatch(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public final void accept(Object obj) {
    // Any argument other than a LifecycleCallbacks fails this cast with a ClassCastException.
    LifecycleCallbacks callbacks = (LifecycleCallbacks) obj;
    callbacks.onResume(appContext);
  }
}
