/*
 * Factory that returns the query id from the stored request config on each get call; the result
 * may be null, as the annotation marks.
 */
package ads.client;

import javax.annotation.Nullable;

public final class SourceValueFactory implements Factory {

    public final AdRequestConfig source;

    public SourceValueFactory(AdRequestConfig requestConfig) {
        this.source = requestConfig;
    }

    public static SourceValueFactory create(AdRequestConfig requestConfig) {
        return new SourceValueFactory(requestConfig);
    }

    @Override
    @Nullable
    public final Object get() {
        return this.source.getQueryId();
    }
}
