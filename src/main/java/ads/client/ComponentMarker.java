package ads.client;

/**
 * Passed to AdRenderingComponent's second constructor to tell that overload apart; carries nothing.
 */
public final class ComponentMarker {
}
