/*
 * Declares a binder interface that turns a wrapped native ad object into an IBinder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface ObjectBinderCreator extends IInterface {
    IBinder createBinder(ObjectWrapper nativeAd);
}
