/*
 * Runnable that defers a handleView call on its owner with the captured view.
 */
package ads.client;

import android.view.View;

public final class ViewRunnable implements Runnable {
  public final ViewHandler owner;
  public final View view;

  public ViewRunnable(ViewHandler owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public final void run() {
    owner.handleView(view);
  }
}
