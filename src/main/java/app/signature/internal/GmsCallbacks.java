/*
 * Binder callback interface with three methods. The stub decodes each incoming transaction by its
 * code, reads the arguments from the parcel and calls the matching method. After a handled call it
 * writes a no-exception marker into the reply.
 */
package app.signature.internal;

import ads.client.ParcelHelper;
import ads.client.BinderBase;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface GmsCallbacks extends IInterface {
  void onServiceConnected(int statusCode, IBinder binder, ConnectionInfo connectionInfo);

  void onPostInitComplete(int statusCode, Bundle extras);

  void onPostInitWithBinder(int statusCode, IBinder binder, Bundle extras);

  abstract class GmsCallbacksStub extends BinderBase implements GmsCallbacks {

    public GmsCallbacksStub() {
      super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Code 1 goes to onPostInitWithBinder, 2 to onPostInitComplete and 3 to onServiceConnected.
      switch (code) {
        case 1:
          // The reads must follow the sender's write order: int, then binder, then parcelable.
          onPostInitWithBinder(
              data.readInt(), data.readStrongBinder(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
          break;
        case 2:
          onPostInitComplete(data.readInt(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
          break;
        case 3:
          onServiceConnected(
              data.readInt(), data.readStrongBinder(),
                  ParcelHelper.readParcelable(data, ConnectionInfo.CREATOR));
          break;
        default:
          // An unknown code returns false without writing to the reply, marking the transaction as
          // unhandled.
          return false;
      }
      reply.writeNoException();
      return true;
    }
  }
}
