package ads.client;

import android.os.IInterface;

/** Binder interface of the Play Store purchase listener (IPlayStorePurchaseListener); the ad code only passes it on. */
public interface PurchaseListener extends IInterface {
}
