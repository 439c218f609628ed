/*
 * Builds an HtmlRenderTask on every get from the executor and renderer providers. Nothing is
 * cached, so each call yields a new task.
 */
package ads.client;

import java.util.concurrent.Executor;

/** Builds the HtmlRenderTask. */
public final class HtmlRenderTaskFactory implements Factory<HtmlRenderTask> {
    public final Provider2<Executor> executorProvider;
    public final Provider2<HtmlRenderer> rendererProvider;

    public HtmlRenderTaskFactory(Provider2<Executor> executorProvider, Provider2<HtmlRenderer> rendererProvider) {
        this.executorProvider = executorProvider;
        this.rendererProvider = rendererProvider;
    }

    public static HtmlRenderTaskFactory create(Provider2<Executor> executorProvider, Provider2<HtmlRenderer> rendererProvider) {
        return new HtmlRenderTaskFactory(executorProvider, rendererProvider);
    }

    @Override
    public final HtmlRenderTask get() {
        // The executor provider is asked before the renderer provider, matching the task
        // constructor's parameter order.
        return new HtmlRenderTask(executorProvider.get(), rendererProvider.get());
    }
}
