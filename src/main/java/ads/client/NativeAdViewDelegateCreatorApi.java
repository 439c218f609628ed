/*
 * Declares the Binder call that builds a native ad view delegate from three wrapped objects and an
 * int, and returns the new delegate's raw binder.
 */
package ads.client;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import android.os.IBinder;
import android.os.IInterface;

/** Binder creator of native ad view delegates (INativeAdViewDelegateCreator). */
public interface NativeAdViewDelegateCreatorApi extends IInterface {
    IBinder createNativeAdViewDelegate(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3, int i);
}
