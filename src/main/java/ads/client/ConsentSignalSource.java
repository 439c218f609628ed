package ads.client;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The user's consent as the root's consent manager holds it.
 */
public final class ConsentSignalSource implements SignalSource {
    public final Executor executor;
    public final Object consentManager;

    public ConsentSignalSource(Executor executor, Object consentManager) {
        this.executor = executor;
        this.consentManager = consentManager;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.transform(Futures.immediateSuccessful(context), this::read, executor);
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        if (consentManager != null) {
            signals.put("consent", String.valueOf(consentManager));
        }
        return signals;
    }
}
