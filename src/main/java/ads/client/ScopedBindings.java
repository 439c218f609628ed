package ads.client;

/**
 * Subclasses must supply all four of these bindings.
 */
public abstract class ScopedBindings extends BaseBindings {
   public abstract ViewImpressionTracker getPrimaryStore();

   public abstract ConfigEntry getSessionHandle();

   public abstract Router getRouter();

   public abstract Timer getTimer();
}
