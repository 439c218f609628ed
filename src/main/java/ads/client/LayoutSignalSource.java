package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The orientation of the screen the ad is laid out in.
 */
public final class LayoutSignalSource implements SignalSource {
    public final Executor executor;
    public final AdFormat format;

    public LayoutSignalSource(Executor executor, AdFormat format) {
        this.executor = executor;
        this.format = format;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.transform(Futures.immediateSuccessful(context), this::read, executor);
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        signals.put("orientation", String.valueOf(context.getResources().getConfiguration().orientation));
        return signals;
    }
}
