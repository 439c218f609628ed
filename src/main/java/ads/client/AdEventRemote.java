/*
 * A binder interface with one callback, onAdEvent, which takes no arguments and returns nothing.
 */
package ads.client;

import android.os.IInterface;

/** Binder interface of the listener that a native ad tells of its events (code 1). */
public interface AdEventRemote extends IInterface {
    void onAdEvent();
}
