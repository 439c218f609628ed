/*
 * Parcelable holder for one nullable string. It is written and read in the layout of ParcelWriter
 * and ParcelReader: an object header, tagged fields, then a check against the object's end.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.signature.internal.parcel.ParcelReader;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/** A link's title (field 1), as a response's Descriptor may carry it for a payload that has none. */
public final class ShareLink extends ParcelableBase {
    public static final Parcelable.Creator<ShareLink> CREATOR = new Parcelable.Creator<ShareLink>() {
        @Override
        public ShareLink createFromParcel(Parcel parcel) {
            // Returns where this object ends, so the loop below reads only its own fields even
            // when more data follows in the parcel.
            int end = ParcelReader.validateObjectHeader(parcel);
            // Stays null when the parcel has no field 1, which matches the nullable title.
            String title = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                // Only field 1 is read, and a repeated field 1 overwrites, so the last one wins.
                // Any other field is skipped, so a writer that adds fields does not break this
                // reader.
                if (ParcelReader.getFieldId(header) == 1) {
                    title = ParcelReader.createString(parcel, header);
                } else {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ShareLink(title);
        }

        @Override
        public ShareLink[] newArray(int size) {
            return new ShareLink[size];
        }
    };

    @Nullable
    public final String title;

    public ShareLink(@Nullable String title) {
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened first and finished last. Every field written between the two
        // belongs to this object, and the reader's end position comes from this header.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.title, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
