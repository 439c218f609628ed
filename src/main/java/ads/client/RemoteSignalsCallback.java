/*
 * Binder callback that receives the outcome of signal collection: a signals string on success or
 * an error string on failure.
 */
package ads.client;

import android.os.IInterface;

/** Binder callback of an RTB adapter's signal collection (rtb.ISignalsCallback); SignalsCallback is another class. */
public interface RemoteSignalsCallback extends IInterface {
    void onSuccess(String signals);

    void onFailure(String error);
}
