package ads.client;

import app.ads.core.AdFormat;
import java.util.Objects;

/**
 * The key of a cached ad resource: its url, for an ad format.
 */
public final class ResourceKey {
    public final String url;
    public final AdFormat format;

    public ResourceKey(String url, AdFormat format) {
        this.url = url;
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceKey && ((ResourceKey) other).url.equals(url) && ((ResourceKey) other).format == format;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, format);
    }
}
