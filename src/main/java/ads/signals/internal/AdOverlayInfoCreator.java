/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel holding a sized block of id-tagged fields.
 * createFromParcel reads the block size, then reads one field header at a time until the position
 * reaches the block end. It routes each known id to a local through the matching ParcelReader call
 * and skips any other id. The locals then go to the AdOverlayInfoParcel constructor. newArray only
 * allocates the typed array.
 */
package ads.signals.internal;

import app.signature.internal.parcel.ParcelReader;
import ads.client.AdSizeParcel;
import app.ads.overlay.SharePayload;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end comes from the block's size header and is the position at which the loop below stops
        // reading fields.
        int end = ParcelReader.readSizeHeader(parcel);
        // Each local keeps its default (null, 0 or false) when the parcel lacks its field, and
        // that default reaches the constructor unchanged; a repeated id overwrites the earlier
        // value.
        int i = 0;
        int i2 = 0;
        SharePayload sharePayload = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        IBinder iBinder4 = null;
        String str = null;
        String str2 = null;
        IBinder iBinder5 = null;
        String str3 = null;
        AdSizeParcel adRequestParcel = null;
        String str4 = null;
        ViewOptions displayOptions = null;
        IBinder iBinder6 = null;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            // The header is passed unchanged to every read call along with the parcel, and
            // getFieldId takes the id from it.
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    sharePayload = ParcelReader.readParcelable(parcel, header, SharePayload.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case 4:
                    iBinder2 = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case 5:
                    iBinder3 = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case 6:
                    iBinder4 = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case 7:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    iBinder5 = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case 11:
                    // Field 11 goes to i2 and field 12 to i, and they are passed as i2, i, so the
                    // constructor still receives them in ascending id order.
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    adRequestParcel = ParcelReader.readParcelable(parcel, header, AdSizeParcel.CREATOR);
                    break;
                case 16:
                    str4 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    // Field 17 is decoded through ViewOptions.CREATOR, the creator declared by
                    // ViewOptions.
                    displayOptions = ParcelReader.readParcelable(parcel, header, ViewOptions.CREATOR);
                    break;
                case 18:
                    iBinder6 = ParcelReader.readStrongBinder(parcel, header);
                    break;
                default:
                    // Ids without a case, 15 included, have their payload skipped so the next
                    // header is read from the right position.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        // Arguments follow ascending field id: 2 to 14, then 16 to 18.
        return new AdOverlayInfoParcel(sharePayload, iBinder, iBinder2, iBinder3, iBinder4, str, z, str2, iBinder5, i2, i, str3, adRequestParcel, str4, displayOptions, iBinder6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Java fills the new array with null; its size is whatever the caller asks for.
        return new AdOverlayInfoParcel[i];
    }
}
