/*
 * Holds a set of DRM scheme entries that the varargs constructor keeps sorted by UUID and free of
 * repeated UUIDs. That constructor copies the input and sorts it with this object's own compare,
 * then rejects neighbours sharing a UUID; the Parcel constructor reads back the array that
 * writeToParcel wrote. equals and hashCode work over the whole array, while the nested SchemeData
 * supplies per-entry equality and its own parcel layout.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Parcelable, Comparator {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new ParcelCreator();
    /**
     * Zero means not yet computed; a real hash of zero is simply recomputed on each call.
     */
    public int cachedHashCode;
    public final SchemeData[] schemeData;

    public final int schemeCount;

    public DrmInitData(boolean z, SchemeData... schemeDataArr) {
        // Cloning keeps the caller's array from being reordered by the sort below.
        this.schemeData = schemeDataArr.clone();
        Arrays.sort(this.schemeData, this);
        // Only neighbours are compared, relying on the sort to place equal UUIDs together; with A
        // ordered before B, entries A, B, A become A, A, B and fail at i = 1.
        for (int i = 1; i < this.schemeData.length; i++) {
            if (SchemeData.getUuid(this.schemeData[i - 1]).equals(SchemeData.getUuid(this.schemeData[i]))) {
                UUID uuid = SchemeData.getUuid(this.schemeData[i]);
                // The extra 25 is the length of the message prefix appended next.
                StringBuilder sb = new StringBuilder(String.valueOf(uuid).length() + 25);
                sb.append("Duplicate data for uuid: ");
                sb.append(uuid);
                throw new IllegalArgumentException(sb.toString());
            }
        }
        this.schemeCount = this.schemeData.length;
    }

    public DrmInitData(SchemeData... schemeDataArr) {
        this(true, schemeDataArr);
    }

    /**
     * No sort or duplicate check here; the order is whatever the parcel holds, which for data from
     * writeToParcel is the sorted order.
     */
    public DrmInitData(Parcel parcel) {
        this.schemeData = parcel.createTypedArray(SchemeData.CREATOR);
        this.schemeCount = this.schemeData.length;
    }

    public final SchemeData getSchemeData(int i) {
        return this.schemeData[i];
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // When the first entry carries MediaUtil.NIL_UUID it ties with another such entry and
        // ranks after any other; otherwise the UUIDs are compared with UUID.compareTo.
        SchemeData schemeData3 = (SchemeData) obj;
        SchemeData schemeData4 = (SchemeData) obj2;
        if (MediaUtil.NIL_UUID.equals(SchemeData.getUuid(schemeData3))) {
            if (MediaUtil.NIL_UUID.equals(SchemeData.getUuid(schemeData4))) {
                return 0;
            }
            return 1;
        }
        return SchemeData.getUuid(schemeData3).compareTo(SchemeData.getUuid(schemeData4));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DrmInitData.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.schemeData, ((DrmInitData) obj).schemeData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.schemeData);
        }
        return this.cachedHashCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedArray(this.schemeData, 0);
    }

    /**
     * One scheme's entry: a UUID, a MIME type, the payload bytes and whether secure decryption is
     * required.
     */
    public static final class SchemeData implements Parcelable {

        @Override
        public final int describeContents() {
            return 0;
        }

        public final UUID uuid;
        public final String mimeType;
        public final byte[] data;
        public final boolean requiresSecureDecryption;

        public int cachedHashCode;

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData schemeData = (SchemeData) obj;
            // requiresSecureDecryption is left out of equality, matching hashCode, which also
            // ignores it.
            return this.mimeType.equals(schemeData.mimeType) &&
                    Util.areEqual(this.uuid, schemeData.uuid) &&
                    Arrays.equals(this.data, schemeData.data);
        }

        @Override
        public final int hashCode() {
            if (this.cachedHashCode == 0) {
                // Combines uuid, mimeType and data with the usual multiplier of 31; a zero result
                // is recomputed on each call.
                this.cachedHashCode = ((((this.uuid.hashCode() * 31) + this.mimeType.hashCode()) * 31)
                        + Arrays.hashCode(this.data));
            }
            return this.cachedHashCode;
        }

        public static final Creator<SchemeData> CREATOR = new SchemeDataCreator();

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Field order here must match the Parcel constructor exactly: the two UUID halves, the
            // MIME type, the bytes, then the flag as one byte, 1 for true and 0 for false.
            parcel.writeLong(this.uuid.getMostSignificantBits());
            parcel.writeLong(this.uuid.getLeastSignificantBits());
            parcel.writeString(this.mimeType);
            parcel.writeByteArray(this.data);
            parcel.writeByte((byte) (this.requiresSecureDecryption ? 1 : 0));
        }

        public SchemeData(UUID uuid, String str, byte[] bArr) {
            this(uuid, str, bArr, false);
        }

        public SchemeData(Parcel parcel) {
            this.uuid = new UUID(parcel.readLong(), parcel.readLong());
            this.mimeType = parcel.readString();
            this.data = parcel.createByteArray();
            this.requiresSecureDecryption = parcel.readByte() != 0;
        }

        public SchemeData(UUID uuid, String str, byte[] bArr, boolean z) {
            this.uuid = Preconditions.checkNotNull(uuid);
            this.mimeType = Preconditions.checkNotNull(str);
            this.data = Preconditions.checkNotNull(bArr);
            this.requiresSecureDecryption = z;
        }

        public static UUID getUuid(SchemeData schemeData) { return schemeData.uuid; }
    }
}
