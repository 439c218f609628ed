/*
 * Stateless static helpers that the binder stubs and proxies share. Every alias below delegates to
 * writeStrongInterface, writeParcelable, readParcelable or readArrayList, so a change to those
 * changes every name. A reader must use the counterpart of the writer: an interface is written as
 * a bare binder with no flag, while a parcelable is written with a leading flag.
 */
package ads.client;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads and writes the values that the binder stubs and proxies pass. A parcelable goes as an int
 * flag (0 for null, 1 for present) followed by its fields, an interface as its binder, a boolean
 * as an int.
 */
public class ParcelHelper {

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, with no presence flag in front.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            // A null parcelable takes exactly one int, 0, and nothing follows it.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 marks a plain write, not a return value.
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag is read first. On 0 only that one int is consumed and the creator is never
        // called; any other value reads the fields that follow.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        // For example, true is written as the int 1.
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int counts as true, so 2 reads back as true.
        return parcel.readInt() != 0;
    }

    public static ArrayList readArrayList(Parcel parcel) {
        // List elements are resolved with this class's loader, so parcelable types must be visible
        // to it.
        return parcel.readArrayList(ParcelHelper.class.getClassLoader());
    }

    // The other names the stubs and proxies use for the same steps.
    public static void writeInterface(Parcel parcel, IInterface value) { writeStrongInterface(parcel, value); }
    /**
     * An alias of writeStrongInterface, without a null flag.
     */
    public static void writeInterfaceValue(Parcel parcel, IInterface value) { writeStrongInterface(parcel, value); }
    public static void writeObjectWrapper(Parcel parcel, IInterface value) { writeStrongInterface(parcel, value); }
    public static void writeBinder(Parcel parcel, IInterface value) { writeStrongInterface(parcel, value); }
    public static void writeWrapper(Parcel parcel, IInterface value) { writeStrongInterface(parcel, value); }
    public static void write(Parcel parcel, IInterface value) { writeStrongInterface(parcel, value); }
    public static void writeObject(Parcel parcel, IInterface value) { writeStrongInterface(parcel, value); }
    public static void writeOptional(Parcel parcel, IInterface value) { writeStrongInterface(parcel, value); }
    /**
     * The Parcelable overloads all write a flag and then the fields.
     */
    public static void write(Parcel parcel, Parcelable value) { writeParcelable(parcel, value); }
    public static void writeObject(Parcel parcel, Parcelable value) { writeParcelable(parcel, value); }
    public static void writeOptional(Parcel parcel, Parcelable value) { writeParcelable(parcel, value); }
    public static void writeRequired(Parcel parcel, Parcelable value) { writeParcelable(parcel, value); }
    public static void writeTypedParcelable(Parcel parcel, Parcelable value) { writeParcelable(parcel, value); }
    public static void writeTypedObject(Parcel parcel, Parcelable value) { writeParcelable(parcel, value); }
    public static void writeTyped(Parcel parcel, Parcelable value) { writeParcelable(parcel, value); }
    /**
     * A bundle goes through the same flag-and-fields path, so it is read back with readParcelable
     * and Bundle.CREATOR.
     */
    public static void writeBundle(Parcel parcel, Bundle value) { writeParcelable(parcel, value); }
    /**
     * A uri likewise takes the flag first, then its own fields.
     */
    public static void writeUri(Parcel parcel, Uri value) { writeParcelable(parcel, value); }
    /**
     * The read aliases all expect the flag that writeParcelable writes.
     */
    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) { return readParcelable(parcel, creator); }
    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) { return readParcelable(parcel, creator); }
    public static <T extends Parcelable> T readTypedParcelable(Parcel parcel, Parcelable.Creator<T> creator) { return readParcelable(parcel, creator); }
    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) { return readParcelable(parcel, creator); }
    /**
     * Despite its name, this reads an untyped list through readArrayList.
     */
    public static ArrayList readTypedList(Parcel parcel) { return readArrayList(parcel); }
}
