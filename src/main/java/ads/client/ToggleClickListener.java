/*
 * Click listener that sets its owner's toggled state to true on every click; it never sets it back
 * to false.
 */
package ads.client;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

  public final ToggleOwner owner;

  @Override
  public final void onClick(View view) {
    this.owner.setToggled(true);
  }

  public ToggleClickListener(ToggleOwner toggleOwner) {
    this.owner = toggleOwner;
  }
}
