/*
 * Makes a new ConnectivityChecker on each get, reading the context from its provider at that
 * moment; create is a static equivalent of the constructor.
 */
package ads.client;

import android.content.Context;

/**
 * Makes the request's connectivity checker.
 */
public final class ConnectivityCheckerFactory implements Factory<ConnectivityChecker> {
    public final Provider2<Context> context;

    public ConnectivityCheckerFactory(Provider2<Context> context) {
        this.context = context;
    }

    @Override
    public final ConnectivityChecker get() {
        // A fresh checker on each call; the checker holds only the context.
        return new ConnectivityChecker(context.get());
    }

    public static ConnectivityCheckerFactory create(Provider2<Context> context) {
        return new ConnectivityCheckerFactory(context);
    }
}
