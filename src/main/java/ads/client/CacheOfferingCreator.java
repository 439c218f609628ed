/*
 * Rebuilds a CacheOffering from a parcel by scanning tagged fields up to the object's end
 * position, then calling the constructor with whatever was found.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

/** Reads a CacheOffering under the field ids that CacheOffering.writeToParcel writes (2 to 9). */
public final class CacheOfferingCreator implements Parcelable.Creator<CacheOffering> {
  @Override
  public CacheOffering createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectHeader(parcel);
    String url = null;
    long expiration = 0;
    String host = null;
    String namespace = null;
    String id = null;
    Bundle extras = null;
    boolean readOnly = false;
    long createdAt = 0;
    // Fields may arrive in any order. One that never appears keeps its default of null, 0 or
    // false. An id this reader does not know is skipped, so a writer with extra fields still
    // parses.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 2: url = ParcelReader.readString(parcel, header); break;
        case 3: expiration = ParcelReader.readLong(parcel, header); break;
        case 4: host = ParcelReader.readString(parcel, header); break;
        case 5: namespace = ParcelReader.readString(parcel, header); break;
        case 6: id = ParcelReader.readString(parcel, header); break;
        case 7: extras = ParcelReader.readBundle(parcel, header); break;
        case 8: readOnly = ParcelReader.readBoolean(parcel, header); break;
        case 9: createdAt = ParcelReader.readLong(parcel, header); break;
        default: ParcelReader.skipField(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new CacheOffering(url, expiration, host, namespace, id, extras, readOnly, createdAt);
  }

  @Override
  public CacheOffering[] newArray(int size) {
    return new CacheOffering[size];
  }
}
