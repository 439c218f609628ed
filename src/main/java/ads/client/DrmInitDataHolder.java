/*
 * Holds DRM init data keyed by UUID on top of DrmData; addInitData merges a map in, replacing
 * entries whose UUID is already present.
 */
package ads.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DrmInitDataHolder extends DrmData {
    public final Map<UUID, byte[]> initData;

    public final void addInitData(Map<UUID, byte[]> map) {
        this.initData.putAll(map);
    }

    public DrmInitDataHolder(String str) {
        super(str);
        initData = new HashMap<>();
    }
}
