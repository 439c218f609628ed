package ads.client;

import android.os.IInterface;

/** Binder interface of a rewarded ad's reward item (rewarded.client.IRewardItem). */
public interface AdEvent extends IInterface {
    int getAmount();

    String getType();
}
