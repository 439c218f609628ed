/*
 * Each method takes only an adapter class name and may run in another process, so every call can
 * throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * IAdapterCreator: creates, by class name, the adapter that a mediated ad response names. The ad
 * views and the client API take it (ClientApiStub reads it through BaseAdapterLoader.asInterface);
 * AdapterCreator is the app's one. Codes: 1 createAdapter, 2 isCustomEventClass, 3 createAdapterV1.
 */
public interface ServiceLookup extends IInterface {
    MediationAdapter createAdapter(String className) throws RemoteException;

    /**
     * Answers by class name alone; no adapter is created by this call.
     */
    boolean isCustomEventClass(String className) throws RemoteException;

    /** The bidding (RTB) adapter of that class. */
    IAdLoaderService createAdapterV1(String className) throws RemoteException;
}
