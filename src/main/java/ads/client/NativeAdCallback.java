package ads.client;

import android.os.IInterface;

public interface NativeAdCallback extends IInterface {
	/**
	 * The argument is a NativeAdInterface2, the app-install ad contract.
	 */
	void setCallback(NativeAdInterface2 nativeAdCallback);
}
