/*
 * Parcelable request naming a service by id, together with flags, a package name, a binder,
 * scopes, extras, an account and feature lists. The one-argument constructor starts a new request
 * at version 4 with the default flags and includeAuth set to true; the full constructor takes
 * every serialized field. writeToParcel emits each field under a fixed numeric id, so any reader
 * must use the same ids.
 */
package app.signature.internal;

import app.signature.Feature;
import app.signature.ServiceConfig;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class ServiceRequest extends ParcelableBase {
  public static final Parcelable.Creator<ServiceRequest> CREATOR =
      new ServiceRequestCreator();

  public final int version;
  public final int serviceId;
  public int flags;
  public String packageName;
  public IBinder binder;
  public Scope[] scopes;
  public Bundle extras;
  public Account account;
  public Feature[] features;
  public Feature[] extraFeatures;
  public boolean includeAuth;

  public ServiceRequest(int serviceId) {
    // Because the version is 4, the full constructor's version-2-and-up branch keeps the binder
    // and account as separate fields.
    this.version = 4;
    this.flags = ServiceConfig.DEFAULT_FLAGS;
    this.serviceId = serviceId;
    this.includeAuth = true;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The start position returned here must be handed to finishHeader once all the fields are
    // written.
    int start = ParcelWriter.beginHeader(out);
    ParcelWriter.writeInt(out, 1, version);
    ParcelWriter.writeInt(out, 2, serviceId);
    ParcelWriter.writeInt(out, 3, this.flags);
    ParcelWriter.writeString(out, 4, packageName, false);
    ParcelWriter.writeBinder(out, 5, binder, false);
    ParcelWriter.writeParcelableArray(out, 6, scopes, flags, false);
    ParcelWriter.writeBundle(out, 7, extras, false);
    ParcelWriter.writeParcelable(out, 8, account, flags, false);
    // The field ids jump from 8 to 10, so id 9 is never written.
    ParcelWriter.writeParcelableArray(out, 10, features, flags, false);
    ParcelWriter.writeParcelableArray(out, 11, extraFeatures, flags, false);
    ParcelWriter.writeBoolean(out, 12, includeAuth);
    ParcelWriter.finishHeader(out, start);
  }

  public ServiceRequest(
      int version,
      int serviceId,
      int flags,
      String packageName,
      IBinder binder,
      Scope[] scopes,
      Bundle extras,
      Account account,
      Feature[] features,
      Feature[] extraFeatures,
      boolean includeAuth) {
    this.version = version;
    this.serviceId = serviceId;
    this.flags = flags;
    if ("com.google.android.gms".equals(packageName)) {
      this.packageName = "com.google.android.gms";
    } else {
      this.packageName = packageName;
    }

    // Older versions sent an account accessor binder instead of the account itself.
    if (version < 2) {
      // For example, with version 1 and a non-null binder, the account is fetched through the
      // accessor, the account argument is ignored and this.binder stays null. With a null binder
      // the account is null.
      this.account =
          binder != null
              ? AccountAccessorUtils.toAccount(AccountAccessor.AccountAccessorStub.asInterface(binder))
              : null;
    } else {
      this.binder = binder;
      this.account = account;
    }
    this.scopes = scopes;
    this.extras = extras;
    this.features = features;
    this.extraFeatures = extraFeatures;
    this.includeAuth = includeAuth;
  }
}
