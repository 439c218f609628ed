package ads.client;

import app.ads.overlay.OverlayLifecycleListener;

public final class LifecycleDelegate implements OverlayLifecycleListener {
   public AdWebView3 target;
   public OverlayLifecycleListener delegate;

   public LifecycleDelegate(AdWebView3 target, OverlayLifecycleListener delegate) {
      this.target = target;
      this.delegate = delegate;
   }

   /**
    * onPause and onResume do nothing; only host pause and resume are forwarded.
    */
   @Override
   public final void onPause() {
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void pauseHost() {
      // The delegate is called before the target acts.
      this.delegate.pauseHost();
      this.target.showOverlay();
   }

   @Override
   public final void resumeHost() {
      this.delegate.resumeHost();
      this.target.clearHistory();
   }
}
