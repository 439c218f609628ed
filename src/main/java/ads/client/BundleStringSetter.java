package ads.client;

import android.os.Bundle;

/** Puts its value into a {@link Bundle} under the "rtb" key. */
public final class BundleStringSetter implements Callback3 {
  public final String value;

  public BundleStringSetter(String value) {
    this.value = value;
  }

  /**
   * The argument must be a Bundle; anything else throws ClassCastException.
   */
  @Override
  public final void onResult(Object bundle) {
    ((Bundle) bundle).putString("rtb", value);
  }
}
