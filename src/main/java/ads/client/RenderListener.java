package ads.client;

/**
 * A listener of the per-ad component's rendering (AppComponentImpl). The component only collects
 * these listeners into a set, each with its executor; it calls no method on them.
 */
public interface RenderListener {
}
