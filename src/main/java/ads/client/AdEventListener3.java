package ads.client;

import android.os.IInterface;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Binder-facing check of whether a wrapped event should be handled.
 */
public interface AdEventListener3 extends IInterface {
    boolean shouldHandleEvent(ObjectWrapper objectWrapper);
}
