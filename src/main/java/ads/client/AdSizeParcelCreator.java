/*
 * Rebuilds an AdSizeParcel by walking the parcel's field headers up to the header's end position
 * and dispatching each field by its id.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class AdSizeParcelCreator implements Parcelable.Creator<AdSizeParcel> {

    @Override
    public AdSizeParcel createFromParcel(Parcel parcel) {
        // A field missing from the parcel keeps its default here: null, 0 or false.
        String type = null;
        int size = 0;
        int flags = 0;
        boolean mute = false;
        boolean autoplay = false;
        // Reads the object header and gives the position where this object's fields end.
        int endPos = ParcelReader.beginHeader(parcel);
        // A field id seen twice is overwritten by its later value.
        while (parcel.dataPosition() < endPos) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    type = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    // Id 3 is the width that writeToParcel wrote.
                    size = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Id 4 is the height.
                    flags = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // Id 5 is fluid, and id 6 is immersive.
                    mute = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    autoplay = ParcelReader.readBoolean(parcel, header);
                    break;
                // Unrecognised ids, including 1, are skipped, so a parcel with extra fields still
                // reads.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading ended exactly at the header's end position.
        ParcelReader.checkEnd(parcel, endPos);
        // The locals map in order to description, width, height, fluid and immersive; the String
        // first argument selects the constructor that stores them unchanged, so the description is
        // not rebuilt.
        return new AdSizeParcel(type, size, flags, mute, autoplay);
    }

    @Override
    public AdSizeParcel[] newArray(int size) {
        // Returns an array of nulls of the requested length.
        return new AdSizeParcel[size];
    }
}
