/*
 * Rebuilds a Status from a parcel of tagged fields. The fields are id 1 for the status code, id 2
 * for the message, id 3 for a PendingIntent read through its own creator, and id 1000 for the
 * version code. Unknown ids are skipped, and the read must end exactly at the object's end
 * position. Fields that are absent keep the defaults declared before the loop.
 */
package app.signature.parcel;

import app.signature.internal.parcel.ParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator<Status> {
  @Override
  public Status createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginObjectHeader(parcel);

    String statusMessage = null;
    PendingIntent pendingIntent = null;
    int statusCode = 0;
    int versionCode = 0;

    while (parcel.dataPosition() < end) {
      final int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          statusCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          statusMessage = ParcelReader.readString(parcel, header);
          break;
        case 3:
          pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        // The version code lives at id 1000, well apart from the data ids 1 to 3.
        case 1000:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.assertFullRead(parcel, end);
    // The constructor takes the version code first, which does not follow the field-id order.
    return new Status(versionCode, statusCode, statusMessage, pendingIntent);
  }

  @Override
  public Status[] newArray(int size) {
    return new Status[size];
  }
}
