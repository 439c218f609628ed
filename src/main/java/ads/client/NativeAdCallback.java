package ads.client;

import android.os.IInterface;

public interface NativeAdCallback extends IInterface {
	/**
	 * The argument is a NativeAppInstallAd, the app-install ad contract.
	 */
	void setCallback(NativeAppInstallAd nativeAdCallback);
}
