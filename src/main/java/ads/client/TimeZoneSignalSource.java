package ads.client;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

/**
 * The offset of the device's time zone from UTC, in minutes.
 */
public final class TimeZoneSignalSource implements SignalSource {
    public final Executor executor;

    public TimeZoneSignalSource(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<Map<String, String>> loadSignals(Context context, Set<String> origins) {
        return Futures.transform(Futures.immediateSuccessful(context), this::read, executor);
    }

    public final Map<String, String> read(Context context) {
        Map<String, String> signals = new HashMap<>();
        signals.put("timezone_offset_minutes", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000));
        return signals;
    }
}
