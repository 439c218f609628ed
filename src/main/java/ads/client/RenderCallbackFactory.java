package ads.client;

/**
 * Hands out the requesting renderer's callback that the request module holds.
 */
public final class RenderCallbackFactory implements Factory<RequestInfoModule.RenderCallback> {
    public final RequestInfoModule module;

    public RenderCallbackFactory(RequestInfoModule module) {
        this.module = module;
    }

    public static RenderCallbackFactory create(RequestInfoModule module) {
        return new RenderCallbackFactory(module);
    }

    @Override
    public final RequestInfoModule.RenderCallback get() {
        return module.renderCallback;
    }
}
