/*
 * Wraps any object in a binder stub and gets it back by checking the binder's class, with no
 * transaction across processes.
 */
package ipc.objectwrapper;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Carries an object of this process through an ObjectWrapper binder. Only a wrapper made here
 * gives its object back; a binder from another process holds none that can be reached.
 */
public final class ObjectWrapper2<T> extends ObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapper2(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> ObjectWrapper wrap(T object) {
        return new ObjectWrapper2<>(object);
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(ObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        // Passes only when the binder is an ObjectWrapper2 instance; any other, such as a proxy,
        // falls through to the exception.
        if (wrapper.asBinder() instanceof ObjectWrapper2) {
            return ((ObjectWrapper2<T>) wrapper.asBinder()).wrapped;
        }
        throw new IllegalArgumentException("the wrapped object is not in this process");
    }
}
