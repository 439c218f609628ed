package ads.client;

import android.content.Context;

public final class ContextInitializer2 implements ListenerAction {
  public final Context appContext;

  public ContextInitializer2(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public final void invoke(Object obj) {
    LifecycleCallbacks callbacks = (LifecycleCallbacks) obj;
    callbacks.onResume2(appContext);
  }
}
