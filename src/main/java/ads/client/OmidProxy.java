/*
 * Client-side binder proxy for the remote interface named in the constructor. Each method writes
 * its arguments in a fixed order into a parcel from obtainParcel and sends it under its own
 * transaction code. registerListener, queryWithArgs and getVersion read a boolean, a wrapped
 * binder or a string from the reply and recycle it. unregisterListener, addListener and
 * removeListener use transactOneway and read nothing back.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class OmidProxy extends BinderProxyBase implements RemoteQueryService {
  public OmidProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.omid.IOmid");
  }

  @Override
  public final boolean registerListener(ObjectWrapper listener) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, listener);
    Parcel reply = transact(2, data);
    boolean result = ParcelHelper.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void unregisterListener(ObjectWrapper listener, ObjectWrapper target) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, listener);
    // The listener is written before the target, and the remote side reads them by position, so
    // swapping these writes swaps their roles.
    ParcelHelper.writeStrongInterface(data, target);
    transactOneway(5, data);
  }

  @Override
  public final ObjectWrapper queryWithArgs(
      String uri, ObjectWrapper select, String where, String selectionArgs, String baseUri,
      String projection) {
    Parcel data = obtainParcel();
    // The request is laid out as a string, a wrapper and then four strings; this order is the wire
    // format for code 9.
    data.writeString(uri);
    ParcelHelper.writeStrongInterface(data, select);
    data.writeString(where);
    data.writeString(selectionArgs);
    data.writeString(baseUri);
    data.writeString(projection);
    Parcel reply = transact(9, data);
    // ObjectWrapper.Stub.asInterface turns the returned binder back into a wrapper before the
    // reply is recycled.
    ObjectWrapper c = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return c;
  }

  @Override
  public final String getVersion() {
    Parcel reply = transact(6, obtainParcel());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void addListener(ObjectWrapper listener) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, listener);
    // Codes 4 and 7 take the same single-wrapper layout and differ only in the remote method they
    // reach.
    transactOneway(4, data);
  }

  @Override
  public final void removeListener(ObjectWrapper listener) {
    Parcel data = obtainParcel();
    ParcelHelper.writeStrongInterface(data, listener);
    transactOneway(7, data);
  }
}
