package ads.client;

import java.util.concurrent.Executor;

/** One HTML render, run with the HtmlRenderer on the executor. */
public final class HtmlRenderTask {
    public final Executor executor;
    public final HtmlRenderer renderer;

    public HtmlRenderTask(Executor executor, HtmlRenderer renderer) {
        this.executor = executor;
        this.renderer = renderer;
    }
}
