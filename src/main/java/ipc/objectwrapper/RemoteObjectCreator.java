/*
 * Holds the remote creator's class name, fixed at construction, and leaves to each subclass how a
 * binder becomes an object.
 */
package ipc.objectwrapper;

import android.os.IBinder;

/**
 * Base of the loaders that name a creator class implemented on the remote side; a subclass turns
 * the creator's binder into its interface.
 */
public abstract class RemoteObjectCreator {
    public final String className;

    protected RemoteObjectCreator(String className) {
        this.className = className;
    }

    public abstract Object createFromBinder(IBinder binder);
}
