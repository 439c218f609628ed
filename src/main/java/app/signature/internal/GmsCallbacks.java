package app.signature.internal;

import ipc.wrapper.IObjectWrapper;
import ipc.wrapper.ObjectWrapperHelper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface GmsCallbacks extends IInterface {
  void onServiceConnected(int statusCode, IBinder binder, ConnectionInfo connectionInfo);

  void onPostInitComplete(int statusCode, Bundle extras);

  void onPostInitWithBinder(int statusCode, IBinder binder, Bundle extras);

  abstract class GmsCallbacksStub extends ObjectWrapperHelper implements GmsCallbacks {

    public GmsCallbacksStub() {
      super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch (code) {
        case 1:
          onPostInitWithBinder(
              data.readInt(), data.readStrongBinder(), IObjectWrapper.readParcelable(data, Bundle.CREATOR));
          break;
        case 2:
          onPostInitComplete(data.readInt(), IObjectWrapper.readParcelable(data, Bundle.CREATOR));
          break;
        case 3:
          onServiceConnected(
              data.readInt(), data.readStrongBinder(),
                  IObjectWrapper.readParcelable(data, ConnectionInfo.CREATOR));
          break;
        default:
          return false;
      }
      reply.writeNoException();
      return true;
    }
  }
}
