/*
 * Manages at most one connection to a cache service, with all state guarded by lock. initialize
 * stores the application context once. Depending on feature flags it then binds at once or
 * registers a ToggleListener with the session tracker. bind creates and connects a client only
 * when a context is set and no client is held; unbind disconnects it and clears both client and
 * service. Only setCacheService assigns a non-null cacheService, and fetchFromCache reads it under
 * the same lock. The static helpers let the listener, handler and runnable objects built with this
 * connector reach its state.
 */
package ads.client;

import app.signature.internal.BaseServiceClient;
import ads.signals.internal.ServiceLocator;
import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

@RuntimeMarker
public final class CacheServiceConnector {

    @Nullable
    @GuardedBy("lock")
    public CacheServiceClient serviceConnection;

    @Nullable
    @GuardedBy("lock")
    public Context context;

    @Nullable
    @GuardedBy("lock")
    public CacheService cacheService;

    /**
     * The same Runnable object is both posted and removed, which lets removeCallbacks cancel an
     * earlier pending rebind.
     */
    public final Runnable bindRunnable = new BindRunnable(this);
    /**
     * Guards serviceConnection, context and cacheService.
     */
    public final Object lock = new Object();

    public static void bindConnection(CacheServiceConnector connector) {
        connector.bind();
    }

    // The passed connection is ignored; the current one is always cleared.
    public static CacheServiceClient clearConnection(CacheServiceConnector connector, CacheServiceClient client) {
        connector.serviceConnection = null;
        return null;
    }

    public static CacheService setCacheService(CacheServiceConnector connector, CacheService service) {
        connector.cacheService = service;
        return service;
    }

    public static void unbindConnection(CacheServiceConnector connector) {
        connector.unbind();
    }

    public static Object getLock(CacheServiceConnector connector) {
        return connector.lock;
    }

    public static CacheServiceClient getConnection(CacheServiceConnector connector) {
        return connector.serviceConnection;
    }

    public final void bind() {
        synchronized (lock) {
            if (context == null)
                return;

            if (serviceConnection != null)
                return;

            // Both listeners are built with this connector. The client is stored before connect()
            // so that a bind made while it connects finds it and returns.
            CacheServiceClient client = createConnection(new ServiceConnectionListener(this), new PendingCallbackHandler(this));

            serviceConnection = client;
            client.connect();
        }
    }

    public final void unbind() {
        synchronized (lock) {
            if (serviceConnection == null)
                return;

            // disconnect is called only while connected or connecting, but both fields are cleared
            // in every case.
            if (serviceConnection.isConnected() || serviceConnection.isConnecting())
                serviceConnection.disconnect();

            serviceConnection = null;
            cacheService = null;

            // Sends any binder commands queued on this thread to the driver before the lock is
            // released.
            Binder.flushPendingCommands();
        }
    }

    public final void initialize(Context context) {
        // A null context is ignored. Once a context is stored, later calls return at once, even
        // with a different context, so the first call wins.
        if (context == null)
            return;

        synchronized (lock) {
            if (this.context != null)
                return;
            else
                this.context = context.getApplicationContext();

            Flag<Boolean> optimization = FeatureFlags.CACHE_BIND_ON_INIT;

            // The bind-on-init flag is checked first. If both flags are on, only the immediate
            // bind happens; if neither is on, nothing binds here.
            if (AdLogger.getInstance().getFlagValue(optimization)) {
                bind();
                return;
            }

            Flag<Boolean> manualCooldownControl = FeatureFlags.CACHE_BIND_ON_SESSION_CHANGE;

            if (AdLogger.getInstance().getFlagValue(manualCooldownControl)) {
                ToggleListener toggleListener = new ToggleListener(this);
                ServiceLocator.getSessionTracker().register(toggleListener);
                return;
            }
        }
    }

    /**
     * Returns an empty holder rather than null when no service is set, and also when the remote
     * call fails; that failure is logged.
     */
    public final ParcelFileDescriptorHolder fetchFromCache(CacheOffering descriptor) {
        synchronized (lock) {
            if (cacheService == null)
                return new ParcelFileDescriptorHolder();

            try {
                return cacheService.loadAd(descriptor);
            } catch (RemoteException e) {
                AdsLog.error("Unable to call into cache service.", e);
                return new ParcelFileDescriptorHolder();
            }
        }
    }

    public final synchronized CacheServiceClient createConnection(
        BaseServiceClient.ConnectedListener listener,
        BaseServiceClient.ConnectionFailedListener failureListener
    ) {
        // Uses the stored context, which bind has already checked is non-null.
        return new CacheServiceClient(context, ServiceLocator.getThreadPool().getExecutor(), listener, failureListener);
    }

    /**
     * Does nothing while the rebind flag is off. Otherwise it binds now, a no-op if a client is
     * already held. It then replaces any pending delayed bind with one that runs after
     * CACHE_REBIND_DELAY_MS, so repeated calls leave only the latest post.
     */
    public final void scheduleRebind() {
        Flag<Boolean> rebindEnabled = FeatureFlags.CACHE_REBIND_ENABLED;

        if (AdLogger.getInstance().getFlagValue(rebindEnabled)) {
            synchronized (lock) {
                bind();

                ServiceLocator.getDeviceInfo();
                PermissionUtil.mainHandler.removeCallbacks(bindRunnable);
                ServiceLocator.getDeviceInfo();

                Flag<Long> millis = FeatureFlags.CACHE_REBIND_DELAY_MS;
                PermissionUtil.mainHandler.postDelayed(bindRunnable, AdLogger.getInstance().getFlagValue(millis));
            }
        }
    }

}
