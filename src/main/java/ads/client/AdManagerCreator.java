/*
 * Binder interface whose single call returns an ad manager's IBinder from its four arguments.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface AdManagerCreator extends IInterface {
    IBinder createAdManager(ObjectWrapper objectWrapper, String str, ServiceLookup serviceLookup, int i);
}
