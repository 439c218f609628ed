/*
 * Adapts a plain AdClickListener to the click stub and passes each onAdClicked call straight to
 * the wrapped listener.
 */
package ads.client;

import androidx.annotation.Keep;

@Keep
public final class AdClickListenerProxy extends AdClickListenerStub {
  public final AdClickListener listener;

  public AdClickListenerProxy(AdClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onAdClicked() {
    listener.onAdClicked();
  }
}
