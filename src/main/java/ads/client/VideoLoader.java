package ads.client;

/**
 * A future of the value of a source future passed through a mapper (as Futures.transform builds
 * one); AdPayload's factories wrap their sources in it. Cancelling it cancels the source.
 */
public final class VideoLoader<I, O> extends CompletionSource<O> {
    public VideoLoader(ListenableFuture<I> source, Mapper<? super I, ? extends O> mapper) {
        source.addListener(new TransformRunnable<I, O>(this, mapper, source), Singletons.backgroundExecutor);
        Futures.linkTo(this, source);
    }
}
