/*
 * Rebuilds a RewardItem from a parcel written as a header-framed object, reading fields by id
 * until the object's end position is reached.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

/** Reads a RewardItem: the type under id 2, the amount under id 3. */
public final class RewardItemCreator implements Parcelable.Creator<RewardItem> {
    @Override
    public final RewardItem createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String type = null;
        int amount = 0;
        // Unknown ids are skipped, and absent fields keep their defaults: a parcel holding only id
        // 3 with the value 10 gives RewardItem(null, 10).
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    type = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    amount = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        // Confirms that reading stopped at the object's recorded end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new RewardItem(type, amount);
    }

    @Override
    public final RewardItem[] newArray(int size) {
        return new RewardItem[size];
    }
}
