/*
 * Rebuilds a PackageRequest from a Parcel written as id-tagged fields: it reads the object's end
 * position, then loops reading one header at a time, dispatching on the field id to the matching
 * typed ParcelReader call and storing the value in a local. After the loop reaches the end
 * position it checks the end, then passes all locals to the PackageRequest constructor. Fields
 * absent from the parcel keep their zero, false or null defaults, so a parcel carrying only some
 * ids still produces an object. newArray supplies typed arrays for the Parcelable.Creator
 * contract.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

import java.util.ArrayList;

public final class MediaConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, headerStart is the parcel position where this object's fields end; the
        // loop runs until dataPosition reaches it, so reading stays inside this object even when
        // more data follows in the parcel.
        int headerStart = ParcelReader.readHeaderStart(parcel);
        // Every local starts at its type's default and only changes when its id appears, so a
        // parcel without id 25, for example, yields long25 = 0L in the result.
        long long25 = 0L, long31 = 0L;
        Bundle bundle2 = null, bundle12 = null, bundle15 = null, bundle44 = null, bundle48 = null, bundle65 = null;
        AdRequestParcel adRequest = null;
        AdSize adSize = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        AdSizeParcel adSizeParcel = null;
        ChapterList clientParams = null;
        IntValueParcel intValueParcel = null;
        ClientState adLoader = null;
        String string5 = null, string8 = null, string9 = null, string10 = null, string21 = null, string26 = null, string28 = null, string33 = null, string39 = null, string41 = null, string45 = null, string49 = null, string50 = null, string51 = null, string54 = null, string61 = null, string64 = null;
        ArrayList<String> list14 = null, list27 = null, list30 = null, list55 = null, list60 = null;
        ArrayList<Integer> intList53 = null;
        int int1 = 0, int13 = 0, int18 = 0, int19 = 0, int35 = 0, int36 = 0, int43 = 0, int56 = 0;
        float float20 = 0.0F, float34 = 0.0F;
        boolean bool16 = false, bool37 = false, bool38 = false, bool40 = false, bool42 = false, bool47 = false, bool52 = false, bool57 = false, bool58 = false, bool59 = false;

        // Reads fields by id until the object's end; unknown ids are skipped.
        while (parcel.dataPosition() < headerStart) {
            // The header is read once per field and handed to the reader call chosen by its id.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                // A repeated id overwrites the earlier value, so the last occurrence of a field
                // wins.
                case 1: int1 = ParcelReader.readInt(parcel, header); break;
                case 2: bundle2 = ParcelReader.readBundle(parcel, header); break;
                case 3: adRequest = ParcelReader.readParcelable(parcel, header, AdRequestParcel.CREATOR); break;
                case 4: adSize = ParcelReader.readParcelable(parcel, header, AdSize.CREATOR); break;
                case 5: string5 = ParcelReader.readString(parcel, header); break;
                case 6: applicationInfo = ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR); break;
                case 7: packageInfo = ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR); break;
                case 8: string8 = ParcelReader.readString(parcel, header); break;
                case 9: string9 = ParcelReader.readString(parcel, header); break;
                case 10: string10 = ParcelReader.readString(parcel, header); break;
                case 11: adSizeParcel = ParcelReader.readParcelable(parcel, header, AdSizeParcel.CREATOR); break;
                case 12: bundle12 = ParcelReader.readBundle(parcel, header); break;
                case 13: int13 = ParcelReader.readInt(parcel, header); break;
                case 14: list14 = ParcelReader.readStringList(parcel, header); break;
                case 15: bundle15 = ParcelReader.readBundle(parcel, header); break;
                case 16: bool16 = ParcelReader.readBoolean(parcel, header); break;
                // Ids 17, 22 to 24, 32 and 62 have no case; if present they reach the default
                // branch and are skipped like any unknown id.
                case 18: int18 = ParcelReader.readInt(parcel, header); break;
                case 19: int19 = ParcelReader.readInt(parcel, header); break;
                case 20: float20 = ParcelReader.readFloat(parcel, header); break;
                case 21: string21 = ParcelReader.readString(parcel, header); break;
                case 25: long25 = ParcelReader.readLong(parcel, header); break;
                case 26: string26 = ParcelReader.readString(parcel, header); break;
                case 27: list27 = ParcelReader.readStringList(parcel, header); break;
                case 28: string28 = ParcelReader.readString(parcel, header); break;
                // Field 29 is read with the ChapterList creator and field 63 with the ClientState
                // creator; go by the creator, not the local name, when tracing these fields.
                case 29: clientParams = ParcelReader.readParcelable(parcel, header, ChapterList.CREATOR); break;
                case 30: list30 = ParcelReader.readStringList(parcel, header); break;
                case 31: long31 = ParcelReader.readLong(parcel, header); break;
                case 33: string33 = ParcelReader.readString(parcel, header); break;
                case 34: float34 = ParcelReader.readFloat(parcel, header); break;
                case 35: int35 = ParcelReader.readInt(parcel, header); break;
                case 36: int36 = ParcelReader.readInt(parcel, header); break;
                case 37: bool37 = ParcelReader.readBoolean(parcel, header); break;
                case 38: bool38 = ParcelReader.readBoolean(parcel, header); break;
                case 39: string39 = ParcelReader.readString(parcel, header); break;
                case 40: bool40 = ParcelReader.readBoolean(parcel, header); break;
                case 41: string41 = ParcelReader.readString(parcel, header); break;
                case 42: bool42 = ParcelReader.readBoolean(parcel, header); break;
                case 43: int43 = ParcelReader.readInt(parcel, header); break;
                case 44: bundle44 = ParcelReader.readBundle(parcel, header); break;
                case 45: string45 = ParcelReader.readString(parcel, header); break;
                case 46: intValueParcel = ParcelReader.readParcelable(parcel, header, IntValueParcel.CREATOR); break;
                case 47: bool47 = ParcelReader.readBoolean(parcel, header); break;
                case 48: bundle48 = ParcelReader.readBundle(parcel, header); break;
                case 49: string49 = ParcelReader.readString(parcel, header); break;
                case 50: string50 = ParcelReader.readString(parcel, header); break;
                case 51: string51 = ParcelReader.readString(parcel, header); break;
                case 52: bool52 = ParcelReader.readBoolean(parcel, header); break;
                case 53: intList53 = ParcelReader.readIntegerList(parcel, header); break;
                case 54: string54 = ParcelReader.readString(parcel, header); break;
                case 55: list55 = ParcelReader.readStringList(parcel, header); break;
                case 56: int56 = ParcelReader.readInt(parcel, header); break;
                case 57: bool57 = ParcelReader.readBoolean(parcel, header); break;
                case 58: bool58 = ParcelReader.readBoolean(parcel, header); break;
                case 59: bool59 = ParcelReader.readBoolean(parcel, header); break;
                case 60: list60 = ParcelReader.readStringList(parcel, header); break;
                case 61: string61 = ParcelReader.readString(parcel, header); break;
                case 63: adLoader = ParcelReader.readParcelable(parcel, header, ClientState.CREATOR); break;
                case 64: string64 = ParcelReader.readString(parcel, header); break;
                case 65: bundle65 = ParcelReader.readBundle(parcel, header); break;
                // The loop relies on the skip moving the position past the field; if it did not,
                // the same header would be read again.
                default: ParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Runs once after the loop with the same end position, to confirm the reads stopped at the
        // object's end and not past it.
        ParcelReader.checkEnd(parcel, headerStart);
        // Arguments follow the constructor's order, not id order: after float34 comes bool40, then
        // int35, int36, bool37, bool38, string39 and string41. A new field must go where the
        // PackageRequest constructor expects it, since swapping two values of the same type, such
        // as int35 and int36, would still compile.
        return new PackageRequest(int1, bundle2, adRequest, adSize, string5, applicationInfo, packageInfo, string8, string9, string10, adSizeParcel, bundle12, int13, list14, bundle15, bool16, int18, int19, float20, string21, long25, string26, list27, string28, clientParams, list30, long31, string33, float34, bool40, int35, int36, bool37, bool38, string39, string41, bool42, int43, bundle44, string45, intValueParcel, bool47, bundle48, string49, string50, string51, bool52, intList53, string54, list55, int56, bool57, bool58, bool59, list60, string61, adLoader, string64, bundle65);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a PackageRequest array of the requested size with every slot null, matching the
        // type createFromParcel builds.
        return new PackageRequest[size];
    }
}
