package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {

    // Reads the fields of an AdRequestParcel from the Parcel, reconstructs
    // the object, and returns the AdRequestParcel instance.
    @Override
    public final AdRequestParcel createFromParcel(Parcel parcel) {
        // Reading header information for the Parcel
        int headerSize = ParcelReader.readObjectHeader(parcel);

        // Initializing variables for the object properties of the AdRequestParcel
        Bundle adapterExtras = null;
        // Fields absent from the parcel keep these defaults, so a parcel lacking an object field
        // yields null for it.
        ArrayList<String> neighboringContentUrls = null;
        String contentUrl = null;
        StringParcelable publisherProvidedId = null;
        Location location = null;
        String referralInfo = null;
        Bundle deviceInfo = null;
        Bundle custom = null;
        ArrayList<String> testDevices = null;
        String pubLocationName = null;
        String testDeviceLabel = null;
        StringPair adMappingPairs = null;
        String pubId = null;

        // Initializing primitives.
        long networkTime = 0;
        // Absent numeric fields stay 0 and absent flags stay false.
        boolean desensitizeDevice = false;
        int contentUrlsVer = 0;
        int impressionExpandedAd = 0;
        boolean disableOfflineLoad = false;
        boolean mediaVolumeRemoved = false;
        int chromeCarAutoFill = 0;
        int targetParcelVersion = 0;

        // Iterating through the Parcel to read each field based on its ID
        while (parcel.dataPosition() < headerSize) {
            // readObjectHeader returned the end offset of this object, and the loop reads until that
            // offset. Fields are matched by ID, not position, so the writer may emit them in any
            // order. If an ID repeats, the last value read wins.
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                // IDs 1 to 21 must keep the meanings used by the writing side. Changing a number
                // here reads the field into the wrong variable.
                case 1:
                    targetParcelVersion = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    networkTime = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 3:
                    adapterExtras = ParcelReader.readBundle(parcel, fieldHeader);
                    break;
                case 4:
                    impressionExpandedAd = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    neighboringContentUrls = ParcelReader.readStringList(parcel, fieldHeader);
                    break;
                case 6:
                    disableOfflineLoad = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 7:
                    contentUrlsVer = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 8:
                    desensitizeDevice = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 9:
                    contentUrl = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 10:
                    publisherProvidedId = ParcelReader.readParcelable(parcel, fieldHeader, StringParcelable.CREATOR);
                    break;
                case 11:
                    location = ParcelReader.readParcelable(parcel, fieldHeader, Location.CREATOR);
                    break;
                case 12:
                    referralInfo = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 13:
                    deviceInfo = ParcelReader.readBundle(parcel, fieldHeader);
                    break;
                case 14:
                    custom = ParcelReader.readBundle(parcel, fieldHeader);
                    break;
                case 15:
                    testDevices = ParcelReader.readStringList(parcel, fieldHeader);
                    break;
                case 16:
                    pubLocationName = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 17:
                    testDeviceLabel = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 18:
                    mediaVolumeRemoved = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 19:
                    adMappingPairs = ParcelReader.readParcelable(parcel, fieldHeader, StringPair.CREATOR);
                    break;
                case 20:
                    chromeCarAutoFill = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 21:
                    pubId = ParcelReader.readString(parcel, fieldHeader);
                    break;
                // IDs outside 1 to 21 are skipped instead of failing, so a parcel carrying extra
                // fields still reads.
                default:
                    // Skip any unknown fields
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        // Ensuring we have read the entire Parcel.
        ParcelReader.skipToEnd(parcel, headerSize);

        // Creating and returning the AdRequestParcel instance with all the read values.
        return new AdRequestParcel(
                targetParcelVersion,
                networkTime,
                adapterExtras,
                impressionExpandedAd,
                neighboringContentUrls,
                disableOfflineLoad,
                contentUrlsVer,
                desensitizeDevice,
                contentUrl,
                publisherProvidedId,
                location,
                referralInfo,
                deviceInfo,
                custom,
                testDevices,
                pubLocationName,
                testDeviceLabel,
                mediaVolumeRemoved,
                adMappingPairs,
                chromeCarAutoFill,
                pubId);
    }

    // Creates a new array of AdRequestParcel objects.
    // This method is required by the Android Parcelable interface.
    @Override
    public final AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
