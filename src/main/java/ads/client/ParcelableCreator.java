/*
 * Rebuilds a RewardedAdParams from a parcel. It reads an object header that gives the end
 * position, then reads field headers in a loop until the parcel position reaches that end, storing
 * each value by its field id. It then checks that reading stopped exactly at the end and passes
 * every collected value to the constructor.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int j = ParcelReader.validateObjectHeader(paramParcel);
        boolean i=false;
        String str5=null,
                str4=null,
                str3 = null;
        ArrayList<String>  arrayList =null;
        PackageInfo packageInfo = null;
        ApplicationInfo applicationInfo = null;
        AdSizeParcel adRequestParcel = null;
        Bundle bundle = null;

        while (paramParcel.dataPosition() < j) {
            int k = ParcelReader.readHeader(paramParcel);
            // Ids 1 to 8 each fill one local. Any other id except 9 is skipped using its header,
            // so unrecognised fields are passed over instead of failing the read.
            switch (ParcelReader.getFieldId(k)) {
                default:
                    ParcelReader.skipUnknownField(paramParcel, k);
                    continue;
                case 1:
                    bundle = ParcelReader.readBundle(paramParcel, k);
                    continue;
                case 2:
                    adRequestParcel = ParcelReader.readParcelable(paramParcel, k, AdSizeParcel.CREATOR);
                    continue;
                case 3:
                    applicationInfo = ParcelReader.readParcelable(paramParcel, k, ApplicationInfo.CREATOR);
                    continue;
                case 4:
                    str4 = ParcelReader.readString(paramParcel, k);
                    continue;
                case 5:
                    arrayList = ParcelReader.readStringList(paramParcel, k);
                    continue;
                case 6:
                    packageInfo = ParcelReader.readParcelable(paramParcel, k, PackageInfo.CREATOR);
                    continue;
                case 7:
                    str3 = ParcelReader.readString(paramParcel, k);
                    continue;
                case 8:
                    i = ParcelReader.readBoolean(paramParcel, k);
                    continue;
                // Case 9 has no body and falls out of the switch to the readString below. It is
                // the only case that reaches that line, because every other branch continues the
                // loop.
                case 9:
            }
            str5 = ParcelReader.readString(paramParcel, k);
        }
        ParcelReader.checkEnd(paramParcel, j);
        // A field absent from the parcel stays null, or false for the boolean, in the constructed
        // object.
        return new RewardedAdParams(bundle, adRequestParcel, applicationInfo, str4, arrayList, packageInfo, str3, i, str5);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        return new RewardedAdParams[paramInt];
    }

}
