package ads.client;

import java.util.concurrent.Executor;

/** The first-party HTML path: the HtmlRenderer and the render task it runs, on the executor. */
public final class HtmlRenderPipeline {
    public final Executor executor;
    public final HtmlRenderer renderer;
    public final HtmlRenderTask task;

    public HtmlRenderPipeline(Executor executor, HtmlRenderer renderer, HtmlRenderTask task) {
        this.executor = executor;
        this.renderer = renderer;
        this.task = task;
    }
}
