package ads.client;

import android.os.IInterface;

/**
 * These methods map to transaction codes 1 and 2 in the stub.
 */
public interface UnconfirmedClickListener2 extends IInterface {
    void onUnconfirmedClick(String url);
    void onUnconfirmedClickReset();
}
