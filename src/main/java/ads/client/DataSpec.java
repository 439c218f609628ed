/*
 * A value object passed to DataSource.open; all four fields are final and set once in the
 * constructor.
 */
package ads.client;

import android.net.Uri;

/** A range of a resource: from position, length bytes (-1: to the end), with an optional cache key. */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public DataSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }
}
