/*
 * Decodes incoming binder transaction codes 1 to 5 into calls on the abstract loader methods and
 * writes each result into the reply parcel. Codes 1 and 5 read an AdRequestParcel from the data
 * parcel, and code 5 then reads an int after it, so that order must match the sender.
 */
package ads.client;

import android.os.Parcel;

public abstract class AdLoaderStub2 extends BinderBase implements RemoteAdLoader {

  public AdLoaderStub2() {
    // The descriptor string is handed to the base class and ties this stub to one interface name.
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      String creativeId;
      switch (code) {
          case 1:
              loadAd(ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR));
              // The no-exception marker is written before any result, so the caller reads it first
              // and the returned values after it.
              reply.writeNoException();
              break;
          case 2:
              creativeId = getAdResponseId();
              reply.writeNoException();
              reply.writeString(creativeId);
              break;
          case 3:
              boolean isLoading = isLoading();
              reply.writeNoException();
              ParcelHelper.writeBoolean(reply, isLoading);
              break;
          case 4:
              creativeId = getCreativeId();
              reply.writeNoException();
              reply.writeString(creativeId);
              break;
          case 5:
              loadAdInternal(ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR), data.readInt());
              reply.writeNoException();
              break;
          default:
              // Unknown codes return false, leaving the reply untouched.
              return false;
      }
      return true;
  }
}
