/*
 * Collects the advertising identifier into a shared signal report callback, either through an
 * identifier client or through a reflectively resolved static method. Every write to the callback
 * is made under a lock on it.
 */
package ads.client;

import ads.signals.identifier.AdIdClient;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class AdvertisingIdTask extends TimedTask {

    public AdvertisingIdTask(AdRequestTask task, String className, String methodName, SignalReport.Callback holder, int i, int j) {
        super(task, className, methodName, holder, i, 24);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (registry.useAdIdClient()) {
            collectAdvertisingId();
            return;
        }
        synchronized (callback) {
            // The reflective method is invoked as a static method (null receiver) with the
            // registry context, and its result must be a String or the cast throws.
            callback.setAdId((String) method.invoke(null, registry.getContext()));
        }
    }

    @Override
    public final Void runTimed() {
        if (registry.isReady()) {
            return super.runTimed();
        }

        // When the registry is not ready only the client path can run; the reflective path is
        // skipped and null is returned.
        if (registry.useAdIdClient()) {
            collectAdvertisingId();
        }
        return null;
    }

    public final void collectAdvertisingId() {
        AdIdClient client = registry.getAdIdClient();
        if (client == null) {
            return;
        }

        try {
            AdIdClient.Info info = client.getInfo();
            String adId = AdUtils.normalizeUuid(info.getId());
            // An id that normalizes to null leaves all three callback fields unset.
            if (adId != null) {
                // Id, limited flag and identifier type are set together under one lock on the
                // callback.
                synchronized (callback) {
                    callback.setAdId(adId);
                    callback.setLimited(info.isLimited());
                    callback.setIdentifierType(SignalReport.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID);
                }
            }
        } catch (IOException e) {
            // A failed read leaves the identifier unset.
        }
    }

    @Override
    public final Void call() {
        return runTimed();
    }
}
