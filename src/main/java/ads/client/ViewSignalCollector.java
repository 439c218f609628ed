/*
 * Holds the main executor, context, format and an optional container; collect reads only the
 * container. It does not switch threads itself, so callers run it on mainExecutor.
 */
package ads.client;

import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import app.ads.core.AdFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Collects the signals of the view the ad goes in: its size and whether it is shown.
 */
public final class ViewSignalCollector {
    public final Executor mainExecutor;
    public final Context context;
    public final AdFormat format;
    @Nullable
    public final ViewGroup container;

    public ViewSignalCollector(Executor mainExecutor, Context context, AdFormat format, @Nullable ViewGroup container) {
        this.mainExecutor = mainExecutor;
        this.context = context;
        this.format = format;
        this.container = container;
    }

    /** The container's size and whether it is shown, read on the main thread. */
    public final Map<String, String> collect() {
        Map<String, String> signals = new HashMap<>();
        // With no container the map comes back empty, not null.
        if (container != null) {
            // The values are strings: a 320 by 50 view that is shown gives "320", "50" and "true",
            // and before layout the width and height read 0.
            signals.put("view_width", String.valueOf(container.getWidth()));
            signals.put("view_height", String.valueOf(container.getHeight()));
            signals.put("view_shown", String.valueOf(container.isShown()));
        }
        return signals;
    }
}
