package ads.client;

import android.os.IInterface;

/** Binder listener of an ad response (IAdResponseListener); AdResponseListener is another class. */
public interface RemoteAdResponseListener extends IInterface {
}
