/*
 * Immutable holder of the publisher's render callback, set once by the constructor and read
 * directly by CustomRenderCallbackFactory.
 */
package ads.client;

/**
 * The rendering component's module for publisher-rendered ads: it holds the publisher's render callback.
 */
public final class CustomRendererModule {
    public final CustomRenderCallback renderCallback;

    public CustomRendererModule(CustomRenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }
}
