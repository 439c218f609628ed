package ads.client;

/**
 * The child component of a banner request whose ad is shown full screen
 * (AdComponentImpl.fullscreenAdComponent).
 */
public interface FullscreenAdComponent {
}
