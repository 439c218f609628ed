/*
 * Carries the DataSpec of the failed read next to its message, so a handler can see which range
 * failed.
 */
package ads.client;

import java.io.IOException;

/** An HTTP read of a media data source that failed, with the spec it was opened for. */
public class HttpMediaDataSourceException extends IOException {
    public final DataSpec dataSpec;

    public HttpMediaDataSourceException(String message, DataSpec dataSpec) {
        super(message);
        this.dataSpec = dataSpec;
    }
}
