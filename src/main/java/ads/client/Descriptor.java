/*
 * Keeps a parcelable's marshalled bytes in one nullable byte-array field with id 2. CREATOR reads
 * that field from a parcel and writeToParcel writes it. deserialize turns the bytes back into an
 * object with the creator the caller passes.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.signature.internal.parcel.ParcelReader;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/**
 * Another parcelable carried as the bytes of its parcel (field 2), inside a response parcel;
 * deserialize rebuilds it with the creator of its type.
 */
public final class Descriptor extends ParcelableBase {
    public static final Parcelable.Creator<Descriptor> CREATOR = new Parcelable.Creator<Descriptor>() {
        @Override
        public Descriptor createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            byte[] data = null;
            // Reads fields up to the end the header reported and skips unknown field ids, so a
            // parcel with extra fields still parses; if field 2 appears twice, the later value
            // wins.
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 2) {
                    data = ParcelReader.readByteArray(parcel, header);
                } else {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Descriptor(data);
        }

        @Override
        public Descriptor[] newArray(int size) {
            return new Descriptor[size];
        }
    };

    @Nullable
    public final byte[] data;

    public Descriptor(@Nullable byte[] data) {
        this.data = data;
    }

    /** The carried parcelable, or null when there are no bytes. */
    @Nullable
    public final <T extends Parcelable> T deserialize(Parcelable.Creator<T> creator) {
        if (this.data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(this.data, 0, this.data.length);
            // unmarshall leaves the position after the copied bytes, so it must go back to zero
            // before the creator reads.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Returns the pooled parcel even when the creator throws.
            parcel.recycle();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeByteArray(parcel, 2, this.data, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
