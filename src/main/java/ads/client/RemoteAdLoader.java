package ads.client;

import android.os.IInterface;

/**
 * Binder interface of an ad loader (IAdLoader) that AdLoaderProxy sends and AdLoaderStub2 serves;
 * the numbers are the transaction codes.
 */
public interface RemoteAdLoader extends IInterface {
    /** 1 */ void loadAd(AdRequestParcel request);

    /** 2 */ String getAdResponseId();

    /** 3 */ boolean isLoading();

    /** 4 */ String getCreativeId();

    /** 5: asks for up to count ads */ void loadAdInternal(AdRequestParcel request, int count);
}
