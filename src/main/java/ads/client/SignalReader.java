package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

/** Reads a context's signal values for SignalsProvider, if it is available there. */
public interface SignalReader {
    boolean isAvailable(Context context);

    @Nullable String getFirstValue(Context context);

    @Nullable String getCode(Context context);

    @Nullable String getSecondValue(Context context);

    @Nullable String getThirdValue(Context context);
}
