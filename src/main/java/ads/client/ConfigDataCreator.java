/*
 * Rebuilds a ConfigData from a parcel by reading tagged fields until the object's end position.
 * Each known field id goes into its own local, and unknown ids are skipped.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.signature.internal.parcel.ParcelReader;

public final class ConfigDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // readObjectHeader returns the position where this object's data ends, and fields are read until
        // the parcel reaches it.
        int start = ParcelReader.readObjectHeader(in);
        // Fields missing from the parcel keep these defaults: null for the strings and lists,
        // false for the flags.
        String appId = null;
        String tcial = null;
        ArrayList<String> zones = null;
        ArrayList<String> epvs = null;
        boolean debug = false;
        boolean demo = false;
        boolean vs = false;
        boolean pv = false;
        // A repeated field id overwrites the earlier value, so the last occurrence wins.
        while (in.dataPosition() < start) {
            // The header holds the field id that picks the case, and it is passed on to the typed
            // read call.
            int fh = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(fh)) {
                case 2:
                    appId = ParcelReader.readString(in, fh);
                    break;
                case 3:
                    tcial = ParcelReader.readString(in, fh);
                    break;
                case 4:
                    debug = ParcelReader.readBoolean(in, fh);
                    break;
                case 5:
                    demo = ParcelReader.readBoolean(in, fh);
                    break;
                case 6:
                    zones = ParcelReader.readStringList(in, fh);
                    break;
                case 7:
                    vs = ParcelReader.readBoolean(in, fh);
                    break;
                case 8:
                    pv = ParcelReader.readBoolean(in, fh);
                    break;
                case 9:
                    epvs = ParcelReader.readStringList(in, fh);
                    break;
                // Unknown ids are passed over instead of failing, so a parcel that carries extra
                // fields still decodes.
                default:
                    ParcelReader.skipUnknownField(in, fh);
                    break;
            }

        }
        ParcelReader.validateEnd(in, start);
        // The constructor takes its arguments in a different order from the field ids: debug and
        // demo come before zones.
        return new ConfigData(appId, tcial, debug, demo, zones, vs, pv, epvs);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array elements start as null.
        return new ConfigData[size];
    }
}
