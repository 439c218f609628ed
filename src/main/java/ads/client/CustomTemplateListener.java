package ads.client;

import android.os.IInterface;

public interface CustomTemplateListener extends IInterface {

    void onTemplateAdLoaded(NativeCustomTemplateAd ad);
}
