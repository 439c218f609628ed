package ads.client;

import android.os.IInterface;

/**
 * Binder interface for ad lifecycle events; a load failure carries only an int code.
 */
public
interface AdEventListener5 extends IInterface {
    void onAdFailedToLoad(int i);

    void onAdClicked();

    void onAdLoaded();

    void onAdClosed();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdImpression();
}
