/*
 * Returns Boolean.TRUE only when the external storage state is exactly "mounted"; read-only or
 * absent storage gives false.
 */
package ads.client;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class MountedStorageCheck implements Callable {
    @Override
    public final Object call() {
        return Boolean.valueOf("mounted".equals(Environment.getExternalStorageState()));
    }
}
