/*
 * Pairs a renderer with the executor its work is meant for, as two final fields set once at
 * construction.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Holds one HTML render's HtmlRenderer and the executor it runs on; no caller calls a method on it.
 */
public final class HtmlRenderTask {
    public final Executor executor;
    public final HtmlRenderer renderer;

    public HtmlRenderTask(Executor executor, HtmlRenderer renderer) {
        this.executor = executor;
        this.renderer = renderer;
    }
}
