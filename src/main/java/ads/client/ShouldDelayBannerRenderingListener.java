package ads.client;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import android.os.IInterface;

/** Binder listener asked whether a banner's rendering waits (IShouldDelayBannerRenderingListener). */
public interface ShouldDelayBannerRenderingListener extends IInterface {
    boolean shouldHandleEvent(ObjectWrapper objectWrapper);
}
