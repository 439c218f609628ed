/*
 * Returns the module's renderCallback field at each get with no null check, so a null callback
 * passes through; create is a static equivalent of the constructor.
 */
package ads.client;

/**
 * Hands out the render callback the custom renderer module holds.
 */
public final class CustomRenderCallbackFactory implements Factory<CustomRenderCallback> {
    public final CustomRendererModule module;

    public CustomRenderCallbackFactory(CustomRendererModule module) {
        this.module = module;
    }

    public static CustomRenderCallbackFactory create(CustomRendererModule module) {
        return new CustomRenderCallbackFactory(module);
    }

    @Override
    public final CustomRenderCallback get() {
        return module.renderCallback;
    }
}
