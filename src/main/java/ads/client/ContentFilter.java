package ads.client;

import android.os.IInterface;

/** Binder object that an ad manager takes under IAdManager code 14; the ad code only passes it on. */
public interface ContentFilter extends IInterface {
}
