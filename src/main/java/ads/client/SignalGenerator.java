/*
 * generateSignals returns void, so a request's results come back only through the SignalCallback
 * passed with it.
 */
package ads.client;

import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Binder interface ISignalGenerator: the query-info signals of a request, answered on the callback. */
public interface SignalGenerator extends IInterface {
    void generateSignals(ObjectWrapper context, SignalRequest request, SignalCallback callback);
}
