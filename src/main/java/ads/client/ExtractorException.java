/*
 * IOException for extraction failures. Each constructor takes a DataSpec but keeps only the
 * message and the cause.
 */
package ads.client;

import java.io.IOException;

public class ExtractorException extends IOException {
    public ExtractorException(String message, DataSpec dataSpec) {
        super(message);
    }

    public ExtractorException(IOException e, DataSpec dataSpec) {
        super(e);
    }

    public ExtractorException(String message, IOException e, DataSpec dataSpec) {
        super(message, e);
    }
}
