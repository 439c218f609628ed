/*
 * Binder interface exposing a single no-argument notifyReady call.
 */
package ads.client;

import android.os.IInterface;

public interface EventNotifier2 extends IInterface {

    void notifyReady();
}
