/*
 * Holds a three-part version number that prints as dotted text and writes itself into a Parcel as
 * three numbered int fields; CREATOR supplies the reading side.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.mobile.platform.services.base.util.VersionSource;
import app.signature.internal.parcel.ParcelableBase;
import app.signature.internal.parcel.ParcelWriter;

import javax.annotation.ParametersAreNonnullByDefault;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class SdkVersion extends ParcelableBase {

    public static final Parcelable.Creator<SdkVersion> CREATOR = new SdkVersionCreator();

    public final int major;

    public final int minor;

    public final int micro;

    public SdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    public static SdkVersion parseVersion(VersionSource version) {
        version.load();
        throw null;
    }

    @Override
    public final String toString() {
        int i = this.major;
        int i2 = this.minor;
        int i3 = this.micro;
        // The starting capacity of 35 is only a size hint, and the builder grows if the digits
        // need more room. For 20, 6 and 0 the result is "20.6.0".
        StringBuilder sb = new StringBuilder(35);
        sb.append(i);
        sb.append(".");
        sb.append(i2);
        sb.append(".");
        sb.append(i3);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned when the header begins must be handed back to finishObjectHeader,
        // which closes the object after the three fields.
        int editDialogLayoutForType =
                ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, this.major);
        ParcelWriter.writeInt(out, 2, this.minor);
        ParcelWriter.writeInt(out, 3, this.micro);
        ParcelWriter.finishObjectHeader(out, editDialogLayoutForType);
    }
}
