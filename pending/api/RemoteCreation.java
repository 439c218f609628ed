package ads.client;

import android.content.Context;

/**
 * Gets one module object: from the module's IClientApi (remote), else from the client's own classes
 * (local), else a stand-in. The client reaches the module in process, as when the host's module is
 * not installed: its IClientApi is this build's ClientApiImpl, called through ClientApiProxy.
 */
public abstract class RemoteCreation<T> {
    private static AdServiceInterface clientApi;

    public abstract T callRemote(AdServiceInterface clientApi);

    public abstract T callLocal();

    public abstract T createFallback();

    private static synchronized AdServiceInterface getClientApi() {
        if (clientApi == null) {
            clientApi = new ClientApiProxy(new ClientApiImpl().asBinder());
        }
        return clientApi;
    }

    /** With useClientJar set, the module is not asked. */
    public final T create(Context context, boolean useClientJar) {
        T result = null;
        if (!useClientJar) {
            try {
                result = callRemote(getClientApi());
            } catch (RuntimeException e) {
                AdsLog.warn("Cannot invoke the module's client API.", e);
            }
        }
        if (result == null) {
            try {
                result = callLocal();
            } catch (RuntimeException e) {
                AdsLog.warn("Cannot create the local object.", e);
            }
        }
        return result == null ? createFallback() : result;
    }
}
