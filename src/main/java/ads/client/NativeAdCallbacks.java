/*
 * Binder interface of a native ad: report impressions and clicks, bind a wrapped view, and read
 * the headline and body.
 */
package ads.client;

import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface NativeAdCallbacks extends IInterface {
    void recordImpression();

    void setNativeAd(ObjectWrapper objectWrapper);

    void recordClick();

    String getHeadline();

    String getBody();
}
