/*
 * Builds the field layout that ParcelReader reads back. A caller calls beginObjectHeader, writes
 * each field with one of the write methods, and passes the returned start to finishObjectHeader.
 * The object's size is known only at the end, so begin leaves a placeholder and finish seeks back
 * to fill it. Fixed-size values use a one-int header with the size inline. Variable values always
 * use the long form, with a separate size int, whatever their length.
 */
package app.signature.internal.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes an object as a header and numbered fields. Each field starts with an int header that
 * holds its id in the low 16 bits and its size in bytes in the high 16 bits; a size of 0xFFFF or
 * more goes in an int after the header instead. The object header is a field with id OBJECT_ID
 * that spans all the fields, so that ParcelReader can skip the fields it does not know and check
 * that the object ends where it says. A null value is left out unless writeNull is set, in which
 * case the field is written with size 0.
 */
public final class ParcelWriter {
    /**
     * The id that beginObjectHeader gives the object header field.
     */
    static final int OBJECT_ID = 0x4F42;
    /**
     * Written in the header's upper half to mean that the real size follows in the next int.
     */
    static final int LONG_SIZE = 0xFFFF;

    private ParcelWriter() {}

    /** Starts a field whose size is filled in by finishField; returns where its data starts. */
    private static int beginField(Parcel parcel, int id) {
        // For id 5 the header is 0xFFFF0005. The 0 after it is the placeholder that finishField
        // overwrites. The id must fit in 16 bits, or it spills into the size half.
        parcel.writeInt(LONG_SIZE << 16 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Example: beginField at position 100 writes ints at 100 and 104 and returns 108. After a
     * 20-byte value the position is 128, so 20 is written at 104 and the position returns to 128
     * for the next field.
     */
    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeFixedHeader(Parcel parcel, int id, int size) {
        // The size shares one int with the id, so it must stay below 0xFFFF; the callers here pass
        // only 0, 4 and 8. For writeLong with id 2 the header is 0x00080002.
        parcel.writeInt(size << 16 | id);
    }

    /** Null is left out, or written as an empty field when writeNull is set; true if value follows. */
    private static boolean writeNullOr(Parcel parcel, int id, Object value, boolean writeNull) {
        // With writeNull false, a null writes nothing at all and the reader keeps its default for
        // that id.
        if (value == null && writeNull) {
            writeFixedHeader(parcel, id, 0);
        }
        return value != null;
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_ID);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // The header 4<<16|id followed by the value makes 8 bytes in all.
        writeFixedHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Booleans are written as 4-byte ints, 1 or 0.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeFixedHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeFixedHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            // Parcel.writeString adds its own length and padding, and the recorded size covers all
            // of it.
            parcel.writeString(value);
            finishField(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeBundle(value);
            finishField(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeByteArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStrongBinder(value);
            finishField(parcel, start);
        }
    }

    public static void writeIntegerList(Parcel parcel, int id, List<Integer> value, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            // The count comes first, then each element. A null element throws NullPointerException
            // when unboxed, so the list must hold no nulls.
            parcel.writeInt(value.size());
            for (Integer item : value) {
                parcel.writeInt(item);
            }
            finishField(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStringList(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStringArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            // flags are passed through to the value's own writeToParcel. Anything it nests is
            // counted in this field's size.
            value.writeToParcel(parcel, flags);
            finishField(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (writeNullOr(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            // writeTypedArray writes the length and then a present-or-null marker per element, so
            // null elements are allowed here.
            parcel.writeTypedArray(value, flags);
            finishField(parcel, start);
        }
    }

    // The other names the parcelables use for the same steps.
    public static int beginHeader(Parcel parcel) { return beginObjectHeader(parcel); }
    /**
     * Each alias forwards unchanged, so a begin from one name pairs with a finish from any other.
     */
    public static int beginObject(Parcel parcel) { return beginObjectHeader(parcel); }
    public static int begin(Parcel parcel) { return beginObjectHeader(parcel); }
    public static void finishHeader(Parcel parcel, int start) { finishObjectHeader(parcel, start); }
    public static void finishObject(Parcel parcel, int start) { finishObjectHeader(parcel, start); }
    public static void finish(Parcel parcel, int start) { finishObjectHeader(parcel, start); }
    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) { writeIBinder(parcel, id, value, writeNull); }
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) { writeTypedArray(parcel, id, value, flags, writeNull); }
}
