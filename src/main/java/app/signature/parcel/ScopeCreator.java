/*
 * Rebuilds a Scope from a parcel of tagged fields. The reader takes the object's end position,
 * reads headers until it reaches that end and dispatches on each field id. Id 1 gives the version
 * code, id 2 gives the string, and any other id is skipped. Fields that are absent keep their
 * defaults of 0 and null.
 */
package app.signature.parcel;

import app.signature.internal.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator<Scope> {
  @Override
  public Scope createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginObjectHeader(parcel);

    int versionCode = 0;
    String annotation = null;

    while (parcel.dataPosition() < end) {
      final int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          annotation = ParcelReader.readString(parcel, header);
          break;
        default:
          // Skipping unknown ids lets the parcel carry fields this reader does not know.
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    // This checks that the loop stopped exactly at the object's end position.
    ParcelReader.assertFullRead(parcel, end);
    return new Scope(versionCode, annotation);
  }

  @Override
  public Scope[] newArray(int size) {
    return new Scope[size];
  }
}
