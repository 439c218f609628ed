/*
 * Binder interface with a single call that asks the remote side to create a banner view and return
 * it as an IBinder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface AdViewCreator extends IInterface {

    IBinder newBannerView(ObjectWrapper objectWrapper, AdSize adSize, String adUnitId, ServiceLookup serviceLookup, int versionCode, int flags);
}
