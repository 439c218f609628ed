/*
 * Binder interface for reporting an operation's outcome, either success or an error given as a
 * string.
 */
package ads.client;

import android.os.IInterface;

public interface StatusListener2 extends IInterface {
    void onSuccess();
    void onError(String err);
}
