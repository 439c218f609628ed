package ads.client;

import android.os.IInterface;

/** The callback that AdRequestService.requestAdWithCallback answers through the binder. */
public interface AdCallback extends IInterface {
}
