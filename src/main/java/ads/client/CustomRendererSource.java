package ads.client;

/**
 * Where a request's custom banners come from: the caller's render callback, from the custom renderer module.
 */
public final class CustomRendererSource {
    public final CustomRenderCallback renderCallback;

    public CustomRendererSource(CustomRenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }
}
