/*
 * getStateStore wraps this source in an already completed future and transforms it on the given
 * executor, so read runs there when the transform runs. The map it returns becomes a callback that
 * copies each entry into a Bundle as a string.
 */
package ads.client;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The user's consent as the root's consent manager holds it.
 */
public final class ConsentSignalSource implements StateSource<Callback3<Bundle>> {
    public final Executor executor;
    public final Object consentManager;

    public ConsentSignalSource(Executor executor, Object consentManager) {
        this.executor = executor;
        this.consentManager = consentManager;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.transform(Futures.immediateSuccessful(this), source -> putAll(read()), executor);
    }

    public static Callback3<Bundle> putAll(Map<String, String> signals) {
        return bundle -> {
            for (Map.Entry<String, String> signal : signals.entrySet()) {
                bundle.putString(signal.getKey(), signal.getValue());
            }
        };
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        if (consentManager != null) {
            // With no manager the map is empty, and the callback writes nothing.
            signals.put("consent", String.valueOf(consentManager));
        }
        return signals;
    }
}
