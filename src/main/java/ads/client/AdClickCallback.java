package ads.client;

import android.os.IInterface;

public interface AdClickCallback extends IInterface {
    void onAdClicked();
}
