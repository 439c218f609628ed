/*
 * Logs each message at debug level under the tag passed to the constructor, which need not be a
 * class name.
 */
package ads.client;

import android.util.Log;

/** Writes to the Android log at debug level, under the class name as tag. */
public final class AndroidLogger extends PlatformLogger {
    public final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        Log.d(tag, message);
    }
}
