package ads.client;

import android.view.View;

/**
 * Subclasses must supply all four of these bindings.
 */
public abstract class ScopedBindings extends BaseBindings {
   public abstract ViewImpressionTracker getPrimaryStore();

   public abstract ConfigEntry getSessionHandle();

   public abstract Router getRouter();

   public abstract Timer getTimer();

   /** The ad's view, which the mediation listener is handed (AdViewRenderer). */
   public abstract View getAdView();

   /** The ad's load listeners (AdLoaderProvider adds the web view's). */
   public abstract AdLoadedBroadcaster getEventEmitter();

   /** The listener of the adapter's events for this ad (ContentBinder hands it to the adapter's listener); none by default. */
   public AdListenerAdapter getAdListener() {
      return null;
   }
}
