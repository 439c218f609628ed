package ads.client;

/**
 * The module that a banner request's fullscreen child component is made with.
 */
public final class FullscreenModule {
}
