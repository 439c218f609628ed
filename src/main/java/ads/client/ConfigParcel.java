/*
 * Parcelable configuration record of eight values. It writes itself as a tagged object with each
 * value under a fixed field id from 1 to 8, and CREATOR reads the values back. writeToParcel and
 * createFromParcel must use the same id for each field. The reader matches fields by id, not by
 * order, and a field it never sees keeps its default of false, null, 0 or 0L.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelableBase;
import app.signature.internal.parcel.ParcelReader;
import app.signature.internal.parcel.ParcelWriter;

@RuntimeMarker
public final class ConfigParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new Parcelable.Creator<ConfigParcel>() {
        @Override
        public ConfigParcel createFromParcel(Parcel parcel) {
            // Returns the absolute position where this object's data ends, and every field read
            // below must stay before it.
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean enabled = false;
            String label = null;
            int count = 0;
            byte[] payload = null;
            String[] namesList = null;
            String[] valuesList = null;
            boolean flagged = false;
            long timeout = 0L;
            // Fields may arrive in any order because the id in each header picks the case. If an
            // id repeats, the later value overwrites the earlier one.
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        enabled = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 2:
                        label = ParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        count = ParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        payload = ParcelReader.readByteArray(parcel, header);
                        break;
                    case 5:
                        namesList = ParcelReader.readStringArray(parcel, header);
                        break;
                    case 6:
                        valuesList = ParcelReader.readStringArray(parcel, header);
                        break;
                    case 7:
                        flagged = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 8:
                        timeout = ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // Ids other than 1 to 8 are passed over, so a parcel that carries extra
                        // fields still yields the known ones.
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Runs once the loop stops, using the end position read at the start.
            ParcelReader.ensureAtEnd(parcel, end);
            return new ConfigParcel(enabled, label, count, payload, namesList, valuesList, flagged, timeout);
        }

        @Override
        public ConfigParcel[] newArray(int size) {
            return new ConfigParcel[size];
        }
    };
    public final boolean enabled;
    public final String label;
    public final int count;
    public final byte[] payload;
    public final String[] namesList;
    public final String[] valuesList;
    public final boolean flagged;
    public final long timeout;

    /**
     * The arrays are stored as the same references the caller passed. If the caller later changes
     * payload, namesList or valuesList, this record changes too.
     */
    public ConfigParcel(boolean enabled, String label, int count,
                 byte[] bArr, String[] strList, String[] strList3,
                 boolean flagged, long timeout) {
        this.enabled = enabled;
        this.label = label;
        this.count = count;
        this.payload = bArr;
        this.namesList = strList;
        this.valuesList = strList3;
        this.flagged = flagged;
        this.timeout = timeout;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned header position goes to finishObjectHeader after all eight fields are
        // written, so every field sits between the two calls.
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, this.enabled);
        ParcelWriter.writeString(dest, 2, this.label, false);
        ParcelWriter.writeInt(dest, 3, this.count);
        ParcelWriter.writeByteArray(dest, 4, this.payload, false);
        ParcelWriter.writeStringArray(dest, 5, this.namesList, false);
        ParcelWriter.writeStringArray(dest, 6, this.valuesList, false);
        // Ids 7 and 8 must match cases 7 and 8 in CREATOR. Reusing or shifting an id here would
        // make the reader store the value in the wrong field.
        ParcelWriter.writeBoolean(dest, 7, this.flagged);
        ParcelWriter.writeLong(dest, 8, this.timeout);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
