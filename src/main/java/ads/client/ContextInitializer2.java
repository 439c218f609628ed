package ads.client;

import android.content.Context;

public final class ContextInitializer2 implements Consumer {
  public final Context appContext;

  public ContextInitializer2(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public final void accept(Object obj) {
    LifecycleCallbacks callbacks = (LifecycleCallbacks) obj;
    callbacks.onResume(appContext);
  }
}
