package ads.client;

/**
 * The publisher's callback for ads that the publisher renders itself, as the custom renderer module hands it over. No caller calls a method on it.
 */
public interface CustomRenderCallback {
}
