package ads.client;

import ads.signals.internal.ServiceLocator;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The app's state the ad plays in: whether its sound is muted.
 */
public final class AppStateSignalSource implements SignalSource {
    public final Executor executor;
    public final Context applicationContext;

    public AppStateSignalSource(Executor executor, Context applicationContext) {
        this.executor = executor;
        this.applicationContext = applicationContext;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.transform(Futures.immediateSuccessful(context), this::read, executor);
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        signals.put("app_muted", String.valueOf(ServiceLocator.getTimer().isMuted()));
        signals.put("app_volume", String.valueOf(ServiceLocator.getTimer().getVolume()));
        return signals;
    }
}
