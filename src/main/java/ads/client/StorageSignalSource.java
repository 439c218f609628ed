/*
 * Reports one signal, storage_free_bytes: the free space in bytes of the app's files directory,
 * written as a decimal string. getStateStore starts from an already completed future of this
 * source, then on the executor reads the value and hands the map to TimeZoneSignalSource.putAll,
 * whose result becomes the future's value.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The free space of the app's files directory, in bytes.
 */
public final class StorageSignalSource implements StateSource<Callback3<Bundle>> {
    public final Object store;
    public final Executor executor;
    public final Context context;

    public StorageSignalSource(Object store, Executor executor, Context context) {
        this.store = store;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<Callback3<Bundle>> getStateStore() {
        return Futures.transform(Futures.immediateSuccessful(this), source -> TimeZoneSignalSource.putAll(read()), executor);
    }

    public final Map<String, String> read() {
        Map<String, String> signals = new HashMap<>();
        signals.put("storage_free_bytes", String.valueOf(context.getFilesDir().getFreeSpace()));
        return signals;
    }
}
