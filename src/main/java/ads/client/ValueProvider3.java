package ads.client;

import android.os.IInterface;

/**
 * Binder interface exposing a single long value.
 */
public
interface ValueProvider3 extends IInterface {
    long getValue();
}
