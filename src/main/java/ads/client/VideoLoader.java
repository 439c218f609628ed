package ads.client;

import java.util.List;

/**
 * A renderer that renders through another renderer and maps what it yields (AdPayload's factories
 * wrap a renderer of one ad, an AdapterEntry, or of several, an AdLoaderCallback, into a renderer of
 * the payload). The mapping runs on the thread that completes the source's future.
 */
public final class VideoLoader<O> implements AdapterEntry<O> {
    public final Renderer<O> renderer;
    public final Checker checker;

    public <I> VideoLoader(AdapterEntry<I> entry, Mapper<? super I, ? extends O> mapper) {
        // The entry's future is mapped through mapper on the direct executor, so the mapping adds
        // no thread hop.
        this.renderer = (request, response) -> Futures.transform(entry.render(request, response), mapper, AsyncRunner.directExecutor);
        this.checker = entry::canRender;
    }

    public <I> VideoLoader(AdLoaderCallback<I> loader, Mapper<? super List<ListenableFuture<I>>, ? extends O> mapper) {
        // Here the loader's future yields a list of futures, one per ad, and the mapper turns that
        // whole list into one O.
        this.renderer = (request, response) -> Futures.transform(loader.load(request, response), mapper, AsyncRunner.directExecutor);
        this.checker = loader::canHandle;
    }

    @Override
    public final ListenableFuture<O> render(RenderRequest request, AdResponse response) {
        return renderer.render(request, response);
    }

    @Override
    public final boolean canRender(RenderRequest request, AdResponse response) {
        return checker.canRender(request, response);
    }

    /** The source's rendering with the mapping applied. */
    public interface Renderer<O> {
        ListenableFuture<O> render(RenderRequest request, AdResponse response);
    }

    /** The source's check. */
    public interface Checker {
        boolean canRender(RenderRequest request, AdResponse response);
    }
}
