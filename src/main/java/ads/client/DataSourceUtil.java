/*
 * Holds one constant string; the private constructor prevents instances.
 */
package ads.client;

/** The media library's version, as MediaPlayerImpl's init log line names it. */
public final class DataSourceUtil {
    public static final String VERSION = "2.4.2";

    private DataSourceUtil() {
    }
}
