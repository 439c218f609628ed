/*
 * Rebuilds a BundleData from a parcel written as a tagged object. It reads field headers up to the
 * object's end position, keeps field 1 as the string key and field 2 as the bundle, and skips any
 * other field id so that extra fields do not stop the read.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class BundleDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        // end is the absolute parcel position where this object's fields stop, and the loop
        // compares dataPosition against it.
        int end = ParcelReader.readObjectEnd(parcel);
        String key = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.readFieldId(header)) {
                case 1:
                    key = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.validateObjectHeader(parcel, end);
        // If a field never appears in the parcel, its variable stays null, so key or bundle can be
        // null in the result.
        return new BundleData(key, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleData[size];
    }
}
