/*
 * Binder interface for registering and unregistering wrapped listeners, for running a query built
 * from an id, a wrapped object and several strings that returns a wrapped result, and for
 * reporting a version string.
 */
package ads.client;

import android.os.IInterface;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public interface RemoteQueryService extends IInterface {
    boolean registerListener(ObjectWrapper listener);

    void unregisterListener(ObjectWrapper listener,
                            ObjectWrapper target);

    ObjectWrapper queryWithArgs(
        String id, ObjectWrapper wrapper, String name,
        String callback, String options, String query);

    String getVersion();

    void addListener(ObjectWrapper listener);

    void removeListener(ObjectWrapper listener);
}
