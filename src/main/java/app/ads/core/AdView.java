package app.ads.core;

import ads.client.Preconditions;
import app.ads.sdk.client.internal.impl.AdViewDelegate;

import android.content.Context;

public final class AdView extends BaseAdView{  
  public AdView(Context context) {
    super(context, 0);
    Preconditions.checkNotNull(context, "Context cannot be null");
  }
  
  public final VideoController getVideoController() {
    // The field is read once into a local, so the null check and the call use the same reference.
    AdViewDelegate bs = delegate;
    if (bs != null) {
      return bs.getVideoEvents();
    }
    return null;
  }
}
