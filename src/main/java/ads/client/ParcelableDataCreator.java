/*
 * Rebuilds a BytesPayload from a Parcel by reading field headers up to the end position given by
 * the object header. Field 1 is read as the start position and field 2 as the byte array, and any
 * other field is skipped. A field that is absent keeps its default of 0 or null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class ParcelableDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    byte[] payload = null;
    int startPos = 0;

    // The returned value is the parcel position where this object's data ends, and it bounds the
    // loop below.
    int blk = ParcelReader.readObjectHeader(parcel);

    while (parcel.dataPosition() < blk) {
      int srckey = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(srckey)) {
        case 1:
          startPos = ParcelReader.readInt(parcel, srckey);
          break;
        case 2:
          payload = ParcelReader.readByteArray(parcel, srckey);
          break;
        default:
          // Skipping unknown fields lets parcels that carry extra fields still be read.
          ParcelReader.skipUnknownField(parcel, srckey);
      }
    }
    ParcelReader.finishHeader(parcel, blk);
    return new BytesPayload(startPos, payload);
  }

  @Override
  public final Object[] newArray(int n) {
    return new BytesPayload[n];
  }
}
