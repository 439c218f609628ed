/*
 * A plain holder that keeps the executor, renderer and render task it is built with in final
 * fields, for other code to read directly.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Holds the first-party HTML path: the HtmlRenderer and its render task, with the executor; no
 * caller calls a method on it.
 */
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
