package ads.client;

import android.view.View;

/**
 * Forwards the attachment of a view to its window to the ad view owner.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

  public final AdViewOwner owner;
  public final SafeBrowsingClient callback;

  public AttachStateListener(AdViewOwner owner, SafeBrowsingClient callback) {
    this.owner = owner;
    this.callback = callback;
  }

  /**
   * Every attach passes the view and callback to the owner with the fixed argument 10. Detachment
   * is ignored.
   */
  @Override
  public final void onViewAttachedToWindow(View attachedView) {
    AdViewOwner.handleAttach(this.owner, attachedView, this.callback, 10);
  }

  @Override
  public final void onViewDetachedFromWindow(View detachedView) {}
}
