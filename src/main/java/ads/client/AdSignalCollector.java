/*
 * Does two independent jobs: it merges maps of timing parameters, and it queues CSI pings that a
 * scheduled task drains into HTTP sends. initialize must set the URL and the extra parameters
 * before runScheduledTask meets a ping, because the URL is parsed for each ping.
 */
package ads.client;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Merges the timing parameters that an ad's AdTimingRecorder keeps: a value put under a name that
 * already holds one replaces it, and a recorder's own values win over its parent's.
 */
public final class AdSignalCollector {
    /** Combines the value a parameter holds with a new one. */
    public interface ParamMerger {
        String merge(String current, String value);
    }

    public static final ParamMerger REPLACE = (current, value) -> value;

    public final ParamMerger getMergerFor(String name) {
        // Every name gets REPLACE, so a merge always keeps the newer value.
        return REPLACE;
    }

    /** The parent's parameters with the own ones merged over them, in a new map. */
    public final Map<String, String> mergeParams(Map<String, String> own, Map<String, String> parent) {
        // Copying into a LinkedHashMap keeps the parent's order and leaves both inputs unchanged;
        // for example, parent {a=1, b=2} and own {b=3, c=4} give {a=1, b=3, c=4}.
        Map<String, String> merged = new LinkedHashMap<>(parent);
        for (Map.Entry<String, String> entry : own.entrySet()) {
            String name = entry.getKey();
            merged.put(name, getMergerFor(name).merge(merged.get(name), entry.getValue()));
        }
        return merged;
    }

    /** Where the CSI pings go and what they carry; set by CsiInitializer. */
    public Context context;
    public String afmaVersion;
    public String csiUrl;
    public Map<String, String> extraParams = new LinkedHashMap<>();

    /** The CSI pings waiting for the scheduled task, each as its parameters. */
    public final BlockingQueue<Map<String, String>> pending = new LinkedBlockingQueue<>();

    /**
     * The scheduled task (CollectorRunner): sends each waiting ping to the CSI URL, with the extra
     * parameters and then the ping's own as the query.
     */
    public static void runScheduledTask(AdSignalCollector collector) {
        Map<String, String> ping;
        // poll never blocks, so the task stops as soon as the queue is empty, and pings added
        // later wait for the next run.
        while ((ping = collector.pending.poll()) != null) {
            Uri.Builder url = Uri.parse(collector.csiUrl).buildUpon();
            for (Map.Entry<String, String> entry : collector.extraParams.entrySet()) {
                url.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            // appendQueryParameter adds rather than replaces, so a name present in both maps
            // appears twice, with the extra parameter's value first.
            for (Map.Entry<String, String> entry : ping.entrySet()) {
                url.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            new SessionChannel(null).send(url.build().toString());
        }
    }

    /** Takes the CSI settings (CsiInitializer checked the context and version). */
    public final void initialize(Context context, String afmaVersion, String csiUrl, Map<String, String> extraParams) {
        this.context = context;
        this.afmaVersion = afmaVersion;
        this.csiUrl = csiUrl;
        // The caller's map is kept, not copied, so its later changes show up in later pings.
        this.extraParams = extraParams;
    }
}
