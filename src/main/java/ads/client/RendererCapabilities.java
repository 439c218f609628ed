package ads.client;

/** What a renderer can play. */
public interface RendererCapabilities {
}
