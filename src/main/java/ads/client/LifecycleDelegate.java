/*
 * Forwards overlay open and destroy events to a replaceable listener and then acts on the target
 * web view. Opening shows its overlay, and destruction clears its ad history. Pause and resume are
 * ignored.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

public final class LifecycleDelegate implements OverlayLifecycleListener {
   public AdWebView3 target;
   public OverlayLifecycleListener delegate;

   public LifecycleDelegate(AdWebView3 target, OverlayLifecycleListener delegate) {
      this.target = target;
      this.delegate = delegate;
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onOpened() {
      this.delegate.onOpened();
      this.target.showOverlay();
   }

   @Override
   public final void onDestroyed() {
      this.delegate.onDestroyed();
      this.target.clearAdHistory();
   }

   @Override
   public final void setListener(OverlayLifecycleListener listener) {
      // Later events go to the new listener. The listener must be non-null before onOpened or
      // onDestroyed runs.
      this.delegate = listener;
   }
}
