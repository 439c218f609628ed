/*
 * Lazily creates and caches two SignalBridge instances, one in the service field and one in the
 * client field. Each is guarded by its own lock, so building one does not block the other. The
 * first call for a field fixes its context, request and flag value. Later calls return the cached
 * bridge and ignore their arguments.
 */
package ads.client;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
@ClassMarker
public final class GmsClientHolder {
    @GuardedBy("lockClient")
    public SignalBridge client;

    public final Object clientLock = new Object();

    @GuardedBy("lockService")
    public SignalBridge service;

    public final Object serviceLock = new Object();

    /**
     * Falls back to the given context when getApplicationContext returns null.
     */
    public static Context toApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }

    public final SignalBridge getService(Context context, AdSizeParcel request) {
        synchronized (serviceLock) {
            if (service == null) {
                Context appContext = toApplicationContext(context);
                // The flag is read only when the bridge is first created, so later flag changes do
                // not reach the cached instance.
                String slotJson = AdLogger.getDeviceInfo().getFlagValue(FeatureFlags.SERVICE_NAME_FLAG);
                service = new SignalBridge(appContext, request, slotJson);
            }
            return service;
        }
    }

    public final SignalBridge getClient(Context context, AdSizeParcel request) {
        synchronized (clientLock) {
            if (client == null) {
                Context appContext = toApplicationContext(context);
                String slotJson = AdLogger.getDeviceInfo().getFlagValue(FeatureFlags.CLIENT_NAME_FLAG);
                client = new SignalBridge(appContext, request, slotJson);
            }
            return client;
        }
    }
}
