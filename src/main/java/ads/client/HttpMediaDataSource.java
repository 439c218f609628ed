/*
 * Opens an HTTP connection for a DataSpec, asking for a byte range when needed, and serves reads
 * straight from the response stream until close. open must succeed before read. close can run
 * twice, since it nulls what it frees.
 */
package ads.client;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a video over HTTP from the spec's position on, with the user agent given. An answer other
 * than 2xx fails the open with an IOException that names the status.
 */
public final class HttpMediaDataSource implements DataSource {
    public final Context context;
    public final String userAgent;
    public HttpURLConnection connection;
    public InputStream stream;
    public Uri uri;

    public HttpMediaDataSource(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            // An unset length gives an open-ended range. For example, position 1000 with length -1
            // gives bytes=1000-, while length 500 gives bytes=1000-1499.
            String end = dataSpec.length == -1 ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
            connection.setRequestProperty("Range", "bytes=" + dataSpec.position + "-" + end);
        }
        int status = connection.getResponseCode();
        if (status / 100 != 2) {
            close();
            throw new IOException("Response code: " + status);
        }
        stream = connection.getInputStream();
        // A 200 means the server ignored the range and sent the whole body, so the first position
        // bytes are skipped here. A 206 already starts at position, so nothing is skipped.
        long skip = status == HttpURLConnection.HTTP_OK ? dataSpec.position : 0;
        while (skip > 0) {
            long skipped = stream.skip(skip);
            // skip may return fewer bytes than asked, so the loop repeats. A zero or negative
            // return means no progress and ends the open with an error.
            if (skipped <= 0) {
                throw new IOException("Could not skip to " + dataSpec.position);
            }
            skip -= skipped;
        }
        long length = connection.getContentLengthLong();
        // With a full 200 body, the remaining length drops by the skipped bytes: a content length
        // of 5000 at position 1000 leaves 4000, and -1 stays unknown.
        if (length != -1 && status == HttpURLConnection.HTTP_OK) {
            length -= dataSpec.position;
        }
        return dataSpec.length != -1 ? dataSpec.length : length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        try {
            if (stream != null) {
                stream.close();
            }
        } finally {
            stream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
