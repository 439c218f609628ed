/*
 * Ad view constructed with a second argument of 0. getVideoController exposes the controller's
 * video events, or null when no delegate exists.
 */
package app.ads.core;

import ads.client.Preconditions;
import ads.client.AdViewController;

import android.content.Context;

public final class AdView extends BaseAdView{  
  public AdView(Context context) {
    super(context, 0);
    Preconditions.checkNotNull(context, "Context cannot be null");
  }
  
  public final ImageSource getVideoController() {
    AdViewController bs = delegate;
    if (bs != null) {
      return bs.getVideoEvents();
    }
    return null;
  }
}
