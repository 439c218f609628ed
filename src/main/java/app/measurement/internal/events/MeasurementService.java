/*
 * Declares the binder calls that drive the measurement module's service, each of which can throw
 * RemoteException. The context, activities and property values are passed as ObjectWrapper
 * objects, and event parameters as Bundles. Calls that answer take a BundleReceiver.
 * MeasurementServiceStub.asInterface is how a caller obtains an implementation from the module's
 * binder.
 */
package app.measurement.internal.events;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The measurement module's service, as the manager's tasks call it. Times are the task's creation
 * time or elapsed time; replies come back through a BundleReceiver.
 */
public interface MeasurementService extends IInterface {

    /**
     * The context arrives wrapped in an ObjectWrapper rather than as a typed Context parameter.
     */
    void initialize(ObjectWrapper context, MeasurementParams params, long time) throws RemoteException;

    void logEvent(String origin, String name, Bundle params) throws RemoteException;

    /**
     * Unlike logEvent, this carries two boolean flags and a time; logEvent itself takes no time.
     */
    void logEventInternal(String origin, String name, Bundle params, boolean logEvents, boolean notify, long time)
            throws RemoteException;

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean flag, long time)
            throws RemoteException;

    void setSessionTimeout(String name, long time) throws RemoteException;

    void setConditionalUserProperty(String name, long time) throws RemoteException;

    void setCurrentScreenInternal(ObjectWrapper activity, String name, String label, long time)
            throws RemoteException;

    void sendBundle(Bundle bundle, long time) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, BundleReceiver receiver, long time) throws RemoteException;

    /**
     * This is the only call that takes an int code and three wrapped objects, and it carries no
     * time.
     */
    void logHealthData(int code, String label, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third)
            throws RemoteException;

    void getUserPropertiesAsync(String key, String value, BundleReceiver receiver) throws RemoteException;

    void registerSink(String name, String label, boolean enabled, BundleReceiver receiver) throws RemoteException;

    void getSessionIdInternal(String name, BundleReceiver receiver) throws RemoteException;

    void registerEventListener(BundleReceiver receiver) throws RemoteException;

    void unregisterEventListener(BundleReceiver receiver) throws RemoteException;

    void setEventInterceptor(BundleReceiver receiver) throws RemoteException;

    void unregisterSink(BundleReceiver receiver) throws RemoteException;

    void unregisterOnScreenChangeCallback(BundleReceiver receiver) throws RemoteException;

    /**
     * This overload also passes the saved-state Bundle; the overload below it has only the
     * activity and the time.
     */
    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long time) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, long time) throws RemoteException;

    void onActivityStarted(ObjectWrapper activity, long time) throws RemoteException;

    void onActivityResumed(ObjectWrapper activity, long time) throws RemoteException;

    void onActivityPaused(ObjectWrapper activity, long time) throws RemoteException;

    /**
     * This overload takes a BundleReceiver for the reply; the overload below it sends none.
     */
    void onActivitySaveInstanceState(ObjectWrapper activity, BundleReceiver receiver, long time)
            throws RemoteException;

    void onActivitySaveInstanceState(ObjectWrapper activity, long time) throws RemoteException;
}
