package ads.client;

import android.os.IInterface;

public interface PairEventListener extends IInterface {
    void onEventPair(String str, String str2);
}
