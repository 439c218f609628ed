package ads.client;

import android.os.IInterface;

/** Binder interface of the in-app purchase manager (IInAppPurchaseManager); the ad code only passes it on. */
public interface InAppPurchaseManager extends IInterface {
}
