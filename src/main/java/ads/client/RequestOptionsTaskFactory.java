/*
 * Builds a future of the view signals string from the request options, for the request's context.
 * get() takes the options and the context from their providers on the calling thread. Only the
 * getViewSignals call is submitted to the executor that executorProvider gives. Each get() submits
 * a new task, so two calls read the signals twice.
 */
package ads.client;

import android.content.Context;

/**
 * Reads the request options' view signals for the context on the given executor; get() gives the
 * future of that signal string (which ExecutorProviderFactory hands on).
 */
public final class RequestOptionsTaskFactory implements Factory<ListenableFuture<String>> {
    /**
     * Read at every get(), not held; each call can see a different RequestOptions.
     */
    public final Provider2<RequestOptions> optionsProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<? extends CacheAdapter> executorProvider;

    public RequestOptionsTaskFactory(Provider2<RequestOptions> optionsProvider,
            Provider2<Context> contextProvider, Provider2<? extends CacheAdapter> executorProvider) {
        this.optionsProvider = optionsProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    public static RequestOptionsTaskFactory create(Provider2<RequestOptions> optionsProvider,
            Provider2<Context> contextProvider, Provider2<? extends CacheAdapter> executorProvider) {
        return new RequestOptionsTaskFactory(optionsProvider, contextProvider, executorProvider);
    }

    @Override
    public final ListenableFuture<String> get() {
        RequestOptions options = optionsProvider.get();
        Context context = contextProvider.get();
        // options and context are final locals taken before the submit, so the lambda captures
        // those values and not the providers.
        return executorProvider.get().submit(() -> options.signals.getViewSignals(context));
    }
}
