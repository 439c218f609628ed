/*
 * Rebuilds an AdSize from a parcel written as tagged fields. It reads the position where the
 * object ends and then loops over field headers. For each header it switches on the field id to
 * fill one local, and it finally builds the AdSize from those locals. Fields that are absent from
 * the parcel keep their defaults of null, zero or false.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class AdSizeCreator implements Parcelable.Creator<AdSize> {
        public AdSizeCreator() {}

        @Override
        public AdSize createFromParcel(Parcel parcel) {
            // end is the data position at which this object's fields stop, and it bounds the loop
            // below.
            int end = ParcelReader.readObjectEnd(parcel);
            String widthString = null;
            int maxWidth = 0;
            int height = 0;
            boolean fluidWidth = false;
            int smartWidth = 0;
            int smartHeight = 0;
            AdSize[] candidates = null;
            boolean alwaysReturn = false;
            boolean fluidHeight = false;
            boolean skipRequest = false;
            while (parcel.dataPosition() < end) {
                int enter = ParcelReader.readFieldHeader(parcel);
                // Field ids 2 through 11 map to constructor arguments, and id 1 falls to the
                // default branch. If an id appears twice, the later value overwrites the earlier
                // one.
                switch (ParcelReader.getFieldId(enter)) {
                    case 2:
                        widthString = ParcelReader.readString(parcel, enter);
                        break;
                    case 3:
                        maxWidth = ParcelReader.readInt(parcel, enter);
                        break;
                    case 4:
                        height = ParcelReader.readInt(parcel, enter);
                        break;
                    case 5:
                        fluidWidth = ParcelReader.readBoolean(parcel, enter);
                        break;
                    case 6:
                        smartWidth = ParcelReader.readInt(parcel, enter);
                        break;
                    case 7:
                        smartHeight = ParcelReader.readInt(parcel, enter);
                        break;
                    case 8:
                        // Candidate sizes are themselves decoded through AdSize.CREATOR, so nested
                        // sizes are read by the same kind of loop.
                        candidates = ParcelReader.readTypedArray(parcel, enter, AdSize.CREATOR);
                        break;
                    case 9:
                        alwaysReturn = ParcelReader.readBoolean(parcel, enter);
                        break;
                    case 10:
                        fluidHeight = ParcelReader.readBoolean(parcel, enter);
                        break;
                    case 11:
                        skipRequest = ParcelReader.readBoolean(parcel, enter);
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so a parcel that carries
                        // extra fields still decodes.
                        ParcelReader.skipUnknownField(parcel, enter);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new AdSize(widthString, maxWidth, height, fluidWidth, smartWidth, smartHeight, candidates, alwaysReturn, fluidHeight, skipRequest);
        }

        @Override
        public AdSize[] newArray(int size) {
            // This only allocates the array, and every element stays null until it is filled in.
            return new AdSize[size];
        }
    }
