package ads.client;

/**
 * Subclasses must supply all four of these bindings.
 */
public abstract class ScopedBindings extends BaseBindings {
   public abstract ViewImpressionTracker getPrimaryStore();

   public abstract ConfigEntry getSessionHandle();

   public abstract Router getRouter();

   public abstract Timer getTimer();

   /** The listener of the adapter's events for this ad, under the name AdViewRenderer hands it to the mediation listener by. */
   public final AdListenerAdapter getAdView() {
      return getAdListener();
   }

   /** The ad's load listeners (AdLoaderProvider adds the web view's). */
   public abstract AdLoadedBroadcaster getEventEmitter();

   /** The listener of the adapter's events for this ad (ContentBinder hands it to the adapter's listener); none by default. */
   public AdListenerAdapter getAdListener() {
      return null;
   }
}
