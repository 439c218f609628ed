/*
 * Binder interface with three calls: set a click handler and set an impression handler, each
 * passed as an ObjectWrapper, and untrack views.
 */
package ads.client;

import android.os.IInterface;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface NativeAdViewHolderDelegate extends IInterface {
    void setClickHandler(ObjectWrapper objectWrapper);

    void setImpressionHandler(ObjectWrapper objectWrapper);

    void untrackViews();
}
