/*
 * Produces the locale signal asynchronously. getStateStore starts from a future that is already
 * done, then on the executor passes read()'s one-entry map to TimeZoneSignalSource.putAll, whose
 * result completes the returned future.
 */
package ads.client;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The device's default locale.
 */
public final class LocaleSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;

    public LocaleSignalSource(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.transform(Futures.immediateSuccessful(this), source -> TimeZoneSignalSource.putAll(read()), executor);
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        // Read when the transform runs, not at construction, so a locale changed since is picked
        // up; US English, for example, gives en_US.
        signals.put("locale", Locale.getDefault().toString());
        return signals;
    }
}
