package ads.client;

/**
 * The child component of a request whose ad is shown full screen.
 */
public interface FullscreenAdComponent {
    AdConfigs getParent();

    AdRequestModule getRequestModule();

    FullscreenModule getFullscreenModule();
}
