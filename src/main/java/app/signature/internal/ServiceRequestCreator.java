/*
 * Reads a ServiceRequest's fields by id, from the object header up to the end offset it gives,
 * then builds the request from them. Fields may arrive in any order. An id not listed here,
 * including 9, is skipped, and a field that never appears keeps the default set before the loop.
 */
package app.signature.internal;

import app.signature.Feature;
import app.signature.internal.parcel.ParcelReader;
import app.signature.parcel.ScopeCreator;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/** Reads a ServiceRequest as its writeToParcel writes it. */
public final class ServiceRequestCreator implements Parcelable.Creator<ServiceRequest> {
  @Override
  public ServiceRequest createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginObjectHeader(parcel);

    int version = 0;
    int serviceId = 0;
    int flags = 0;
    String packageName = null;
    IBinder binder = null;
    Scope[] scopes = null;
    Bundle extras = null;
    Account account = null;
    Feature[] features = null;
    Feature[] extraFeatures = null;
    boolean includeAuth = false;

    while (parcel.dataPosition() < end) {
      final int header = ParcelReader.readHeader(parcel);
      // The id comes from the low half of the header, and the whole header is passed on to each
      // reader.
      switch (ParcelReader.getFieldId(header)) {
        case 1: version = ParcelReader.readInt(parcel, header); break;
        case 2: serviceId = ParcelReader.readInt(parcel, header); break;
        case 3: flags = ParcelReader.readInt(parcel, header); break;
        case 4: packageName = ParcelReader.readString(parcel, header); break;
        case 5: binder = ParcelReader.readStrongBinder(parcel, header); break;
        // A new ScopeCreator is made for each array, while Feature arrays use the shared CREATOR.
        case 6: scopes = ParcelReader.readTypedArray(parcel, header, new ScopeCreator()); break;
        case 7: extras = ParcelReader.readBundle(parcel, header); break;
        case 8: account = ParcelReader.readParcelable(parcel, header, Account.CREATOR); break;
        case 10: features = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR); break;
        case 11: extraFeatures = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR); break;
        case 12: includeAuth = ParcelReader.readBoolean(parcel, header); break;
        // Skipping keeps the read position in step with the writer, so an unknown field does not
        // derail the fields after it.
        default: ParcelReader.skipField(parcel, header); break;
      }
    }
    ParcelReader.assertFullRead(parcel, end);
    // Arguments follow the constructor's order. features and extraFeatures share a type, so
    // swapping them would still compile.
    return new ServiceRequest(version, serviceId, flags, packageName, binder, scopes, extras, account,
        features, extraFeatures, includeAuth);
  }

  @Override
  public ServiceRequest[] newArray(int size) {
    return new ServiceRequest[size];
  }
}
