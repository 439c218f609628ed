/*
 * A mutable settings holder. The context and version are fixed at construction, csiUrl is a public
 * field that is assigned later and may stay null, and extraParams keeps its entries in insertion
 * order.
 */
package ads.client;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.annotation.Nullable;

/** The CSI reporter's settings that CsiInitializer checks and hands the collector. */
public final class CsiConfig {
    public final Context context;
    public final String afmaVersion;
    @Nullable
    public String csiUrl;
    public final Map<String, String> extraParams = new LinkedHashMap<>();

    public CsiConfig(Context context, String afmaVersion) {
        this.context = context;
        this.afmaVersion = afmaVersion;
    }

    public final Context getContext() {
        return context;
    }

    public final String getAfmaVersion() {
        return afmaVersion;
    }

    @Nullable
    public final String getCsiUrl() {
        return csiUrl;
    }

    public final Map<String, String> getExtraParams() {
        // Returns the live map rather than a copy, so callers add parameters through it.
        return extraParams;
    }
}
