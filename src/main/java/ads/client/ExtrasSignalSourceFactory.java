/*
 * Builds a new extras signal source on each get(), from the executor and extras bundle the
 * providers give at that moment.
 */
package ads.client;

import android.os.Bundle;
import java.util.concurrent.Executor;

/**
 * Makes the source of the request's extras signals.
 */
public final class ExtrasSignalSourceFactory implements Factory<ExtrasSignalSource> {
    public final Provider2<? extends Executor> executor;
    public final Provider2<Bundle> extras;

    public ExtrasSignalSourceFactory(Provider2<? extends Executor> executor, Provider2<Bundle> extras) {
        this.executor = executor;
        this.extras = extras;
    }

    @Override
    public final ExtrasSignalSource get() {
        Bundle bundle = extras.get();
        // A missing bundle is replaced by an empty one, so the source always has a bundle to read
        // and then yields no signals.
        return new ExtrasSignalSource(executor.get(), bundle != null ? bundle : new Bundle());
    }

    public static ExtrasSignalSourceFactory create(Provider2<? extends Executor> executor, Provider2<Bundle> extras) {
        return new ExtrasSignalSourceFactory(executor, extras);
    }
}
