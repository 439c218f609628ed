package ads.client;

import android.os.IInterface;

/** Binder interface of a reward item (reward.client.IRewardItem). */
public interface RemoteRewardItem extends IInterface {
    int getAmount();

    String getType();
}
