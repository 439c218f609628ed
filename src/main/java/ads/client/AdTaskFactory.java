/*
 * get() takes the current renderer from the provider and returns a Task2 bound to that renderer's
 * recordImpression. The renderer is therefore fixed when the task is made, not when it runs.
 */
package ads.client;

/**
 * The task a native ad session runs once its HTML overlay is rendered (HtmlOverlayController): the
 * session's renderer records the ad's impression. The module argument is neither stored nor used.
 */
public final class AdTaskFactory implements Factory<Task2> {
    public final Provider2<NativeAdRenderer> rendererProvider;

    public AdTaskFactory(NativeAdOptions module, Provider2<NativeAdRenderer> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    @Override
    public final Task2 get() {
        NativeAdRenderer renderer = rendererProvider.get();
        return renderer::recordImpression;
    }
}
