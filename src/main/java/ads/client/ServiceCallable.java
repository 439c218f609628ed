/*
 * Callable that has the RequestOptions' context reader read from the stored Android Context and
 * returns what it produces as an untyped Object.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final Context context;
    public final RequestOptions source;

    public ServiceCallable(RequestOptions source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.source.getContextReader().read(this.context);
    }
}
