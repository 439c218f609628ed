/*
 * Binder callback contract that is notified with the loaded ad view and an ObjectWrapper.
 */
package ads.client;

import android.os.IInterface;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface PublisherAdViewLoadedListener extends IInterface {
    void onPublisherAdViewLoaded(AdViewInterface adView, ObjectWrapper objectWrapper) throws android.os.RemoteException;
}
