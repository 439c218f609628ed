/*
 * Wires an HtmlRenderPipeline from three providers, resolving them anew on each get so that every
 * call returns a separate pipeline.
 */
package ads.client;

import java.util.concurrent.Executor;

/** Builds the HtmlRenderPipeline. */
public final class HtmlRenderPipelineFactory implements Factory<HtmlRenderPipeline> {
    public final Provider2<Executor> executorProvider;
    public final Provider2<HtmlRenderer> rendererProvider;
    public final Provider2<HtmlRenderTask> taskProvider;

    public HtmlRenderPipelineFactory(Provider2<Executor> executorProvider, Provider2<HtmlRenderer> rendererProvider, Provider2<HtmlRenderTask> taskProvider) {
        this.executorProvider = executorProvider;
        this.rendererProvider = rendererProvider;
        this.taskProvider = taskProvider;
    }

    /**
     * Static form of the constructor, so a caller can build the factory without naming new.
     */
    public static HtmlRenderPipelineFactory create(Provider2<Executor> executorProvider, Provider2<HtmlRenderer> rendererProvider, Provider2<HtmlRenderTask> taskProvider) {
        return new HtmlRenderPipelineFactory(executorProvider, rendererProvider, taskProvider);
    }

    @Override
    public final HtmlRenderPipeline get() {
        // Arguments are evaluated left to right, so the executor is resolved first, then the
        // renderer, then the task.
        return new HtmlRenderPipeline(executorProvider.get(), rendererProvider.get(), taskProvider.get());
    }
}
