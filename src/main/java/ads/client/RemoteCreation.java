/*
 * Creates a module object through three steps in turn: ask the module's client API, then build the
 * object locally, then call createFallback(). Subclasses supply the three steps. create() runs
 * them in order and moves on whenever a step returns null or throws a RuntimeException. The client
 * API is found by reflection and cached in a static field behind a synchronized getter.
 */
package ads.client;

import android.content.Context;

/**
 * Gets one module object: from the module's IClientApi (remote), else from the client's own classes
 * (local), else a stand-in. The client reaches the module in process, as when the host's module is
 * not installed: it finds the module's IClientApi by its class name, as the host does, and calls it
 * through ClientApiProxy.
 */
public abstract class RemoteCreation<T> {
    /** The module's IClientApi implementation in this process. */
    static final String MODULE_CLIENT_API = "ads.client.ClientApiImpl";

    /**
     * Shared by all subclasses. It stays null while the module class cannot be loaded, so the
     * lookup is tried again on the next call.
     */
    private static AdServiceInterface clientApi;

    public abstract T callRemote(AdServiceInterface clientApi);

    public abstract T callLocal();

    public abstract T createFallback();

    /** The module's IClientApi in this process, or null when this build has none. */
    static AdServiceInterface moduleClientApi() {
        try {
            // Needs an accessible no-argument constructor. A missing class, or a constructor that
            // throws, surfaces as a ReflectiveOperationException and yields null.
            return (AdServiceInterface) Class.forName(MODULE_CLIENT_API).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static synchronized AdServiceInterface getClientApi() {
        if (clientApi == null) {
            AdServiceInterface module = moduleClientApi();
            // The found object is not called directly. It is reached through its binder by way of
            // ClientApiProxy.
            clientApi = module == null ? null : new ClientApiProxy(((android.os.IInterface) module).asBinder());
        }
        return clientApi;
    }

    /** With useClientJar set, the module is not asked. */
    public final T create(Context context, boolean useClientJar) {
        T result = null;
        if (!useClientJar && getClientApi() != null) {
            try {
                // A RuntimeException from the remote call is logged and treated like a null
                // result, so the local step still runs.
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
        // createFallback() has no try block around it, so an exception it throws reaches the
        // caller of create().
        return result == null ? createFallback() : result;
    }
}
