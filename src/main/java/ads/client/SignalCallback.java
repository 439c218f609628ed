/*
 * Two result paths: onSignal carries the signals together with an error string, and onError
 * carries an error alone.
 */
package ads.client;

import android.os.IInterface;

/** Binder callback that receives collected signals (ISignalCallback). */
public interface SignalCallback extends IInterface {
    void onSignal(String signals, String error);

    void onError(String error);
}
