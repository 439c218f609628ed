/*
 * IOException for data source errors, with a message and optionally a cause.
 */
package ads.client;

import java.io.IOException;

public class DataSourceException extends IOException {
    public DataSourceException(String str) {
        super(str);
    }

    public DataSourceException(String str, Throwable th) {
        super(str, th);
    }
}
