package ads.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** DRM data given per scheme UUID, all for one container mime type. */
public final class MappedDrmData implements DrmData {
    public final String mimeType;
    public final Map<UUID, byte[]> schemeData = new HashMap<>();

    public MappedDrmData(String mimeType) {
        this.mimeType = mimeType;
    }

    public void putPsshInfo(Map<UUID, byte[]> psshInfo) {
        schemeData.putAll(psshInfo);
    }
}
