/*
 * Maps video ids to timed entries. When a recorder is present, it uses the recorder to log a
 * switch from one source to another. Callers add entries and trigger switches through this map,
 * which the registry owns.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class VideoSourceRegistry {
    public final Map<String, TimedEntry> sources;
    @Nullable
    public final AdTimingRecorder engine;

    public VideoSourceRegistry(@Nullable AdTimingRecorder adsEngine) {
        this.engine = adsEngine;
        this.sources = new HashMap<>();
    }

    public final void addSource(String videoId, TimedEntry videoEvent) {
        sources.put(videoId, videoEvent);
    }

    /**
     * Replays the new source's stored entry into the recorder under the old id at the change time,
     * then replaces the old id's entry. For example, switching from a to b at 5000 logs b's entry
     * under key a and maps a to an entry created at 5000; without a recorder, a maps to null.
     */
    public final void switchSource(String oldVideoId, String newVideoId, long changeTimeInMillis) {
        AdTimingRecorder adsEngine = this.engine;
        TimedEntry videoEvent = sources.get(newVideoId);
        String[] keys = {oldVideoId};
        if (adsEngine != null && videoEvent != null) {
            adsEngine.addEvents(videoEvent, changeTimeInMillis, keys);
        }
        sources.put(oldVideoId, this.engine == null ? null : engine.createEvent(changeTimeInMillis));
    }

    @Nullable
    public final AdTimingRecorder getEngine() {
        return engine;
    }
}
