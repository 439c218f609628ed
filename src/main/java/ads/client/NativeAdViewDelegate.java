package ads.client;

import android.os.IInterface;

/** Binder interface of a native ad view delegate (INativeAdViewDelegate), IClientApi's call 5; the client only passes it on. */
public interface NativeAdViewDelegate extends IInterface {
}
