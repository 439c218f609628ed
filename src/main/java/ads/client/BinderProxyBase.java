/*
 * Client side of a Binder interface: it writes the descriptor token into each request, sends it to
 * the remote binder and reads back the reply, with any remote exception rethrown. Every send
 * recycles the request parcel; only transact hands its reply back, and the caller must then
 * recycle it. The many alias methods let proxies written with different names share these three
 * steps.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    /**
     * The remote binder that all calls go to; asBinder returns it, so the proxy can be passed back
     * over Binder.
     */
    public final IBinder remote;
    /**
     * Must equal the stub's descriptor, or enforceInterface on the other side rejects the call.
     */
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Every outgoing parcel starts with the descriptor token that the stub side checks with
     * enforceInterface.
     */
    public final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Both parcels are recycled here, so callers must not touch the passed parcel afterwards.
     */
    public final void sendTransaction(int code, Parcel parcel) {
        // The reply is read past its exception inside transact, so a remote failure still throws
        // before the recycle.
        transact(code, parcel).recycle();
    }

    /**
     * Sends synchronously and returns the reply, read past the exception that the remote side
     * wrote; the caller reads the result from it and recycles it. The passed parcel is recycled.
     */
    public final Parcel transact(int code, Parcel parcel) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a synchronous call that blocks until the reply arrives.
            this.remote.transact(code, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw BinderProxyBase.<RuntimeException>passOn(e);
        } finally {
            parcel.recycle();
        }
    }

    /** Sends without waiting for the remote side to run the call. */
    public final void transactOneway(int code, Parcel parcel) {
        Parcel reply = Parcel.obtain();
        try {
            // The one-way flag returns at once, so the reply stays empty and is only recycled, and
            // exceptions raised while the remote runs the call never come back here.
            this.remote.transact(code, parcel, reply, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw BinderProxyBase.<RuntimeException>passOn(e);
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    /** The proxies' interfaces declare no RemoteException; it passes on to callers unchanged. */
    @SuppressWarnings("unchecked")
    private static <E extends Exception> E passOn(Exception e) throws E {
        // The cast is erased, so the original exception, checked or not, is rethrown as it is
        // while the compiler sees only the chosen type.
        throw (E) e;
    }

    // The other names the proxies use for the same three steps.
    public final Parcel obtainParcel() { return newParcel(); }
    public final Parcel obtainData() { return newParcel(); }
    public final Parcel obtainRequest() { return newParcel(); }
    public final Parcel obtainRequestParcel() { return newParcel(); }
    public final Parcel newDataParcel() { return newParcel(); }
    public final Parcel obtainAndWriteInterfaceToken() { return newParcel(); }
    public final Parcel transactAndRead(int code, Parcel parcel) { return transact(code, parcel); }
    public final Parcel transactAndReply(int code, Parcel parcel) { return transact(code, parcel); }
    public final Parcel transactForResult(int code, Parcel parcel) { return transact(code, parcel); }
    public final Parcel transactWithReply(int code, Parcel parcel) { return transact(code, parcel); }
    public final Parcel transactAndReadException(int code, Parcel parcel) { return transact(code, parcel); }
    public final Parcel sendRequest(int code, Parcel parcel) { return transact(code, parcel); }
    public final void transactNoReply(int code, Parcel parcel) { sendTransaction(code, parcel); }
    public final void transactVoid(int code, Parcel parcel) { sendTransaction(code, parcel); }
    public final void transactNoResult(int code, Parcel parcel) { sendTransaction(code, parcel); }
    public final void sendCall(int code, Parcel parcel) { sendTransaction(code, parcel); }
    public final void transactOneWay(int code, Parcel parcel) { transactOneway(code, parcel); }
}
