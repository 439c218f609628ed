package app.signature.internal.parcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what ParcelWriter wrote: the object header gives the position where the object ends, each
 * field header its id and size, so that unknown fields are skipped and the end is checked.
 */
public final class ParcelReader {
    private ParcelReader() {}

    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /** Reads the size of the field whose header was just read; a long size follows the header. */
    public static int readSize(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == ParcelWriter.LONG_SIZE ? parcel.readInt() : size;
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int readObjectHeader(Parcel parcel) {
        int header = readFieldHeader(parcel);
        if (getFieldId(header) != ParcelWriter.OBJECT_ID) {
            throw new BadParcelableException("no object header at " + (parcel.dataPosition() - 4));
        }
        int size = readSize(parcel, header);
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("object size " + size + " runs past the parcel");
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("object read to " + parcel.dataPosition() + ", ends at " + end);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readFloat();
    }

    /** Returns the position where the field's value ends, or -1 for a field written as null. */
    private static int valueEnd(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    private static <T> T endAt(Parcel parcel, int end, T value) {
        parcel.setDataPosition(end);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        int end = valueEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.readString());
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int end = valueEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.readBundle(ParcelReader.class.getClassLoader()));
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int end = valueEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createByteArray());
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        int end = valueEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.readStrongBinder());
    }

    public static ArrayList<Integer> readIntegerList(Parcel parcel, int header) {
        int end = valueEnd(parcel, header);
        if (end < 0) {
            return null;
        }
        int count = parcel.readInt();
        ArrayList<Integer> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(parcel.readInt());
        }
        return endAt(parcel, end, list);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int end = valueEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createStringArrayList());
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int end = valueEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createStringArray());
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = valueEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, creator.createFromParcel(parcel));
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = valueEnd(parcel, header);
        return end < 0 ? null : endAt(parcel, end, parcel.createTypedArray(creator));
    }

    // The other names the creators use for the same steps.
    public static int readHeader(Parcel parcel) { return readFieldHeader(parcel); }
    public static int readFieldId(int header) { return getFieldId(header); }
    public static int fieldId(int header) { return getFieldId(header); }
    public static int fieldIdOf(int header) { return getFieldId(header); }
    public static int readObjectEnd(Parcel parcel) { return readObjectHeader(parcel); }
    public static int validateObjectHeader(Parcel parcel) { return readObjectHeader(parcel); }
    public static int validateHeader(Parcel parcel) { return readObjectHeader(parcel); }
    public static int beginObjectHeader(Parcel parcel) { return readObjectHeader(parcel); }
    public static int beginObject(Parcel parcel) { return readObjectHeader(parcel); }
    public static int beginHeader(Parcel parcel) { return readObjectHeader(parcel); }
    public static int readSizeHeader(Parcel parcel) { return readObjectHeader(parcel); }
    public static int readHeaderStart(Parcel parcel) { return readObjectHeader(parcel); }
    public static void validateObjectHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void validateHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void validateEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void checkEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void checkAtEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void assertFullRead(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void assertFullyRead(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void finish(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void finishHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void finishObject(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void finishObjectHeader(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void skipToEnd(Parcel parcel, int end) { ensureAtEnd(parcel, end); }
    public static void skipUnknownField(Parcel parcel, int header) { skipField(parcel, header); }
    public static String createString(Parcel parcel, int header) { return readString(parcel, header); }
    public static Bundle createBundle(Parcel parcel, int header) { return readBundle(parcel, header); }
    public static byte[] readBytes(Parcel parcel, int header) { return readByteArray(parcel, header); }
    public static IBinder readIBinder(Parcel parcel, int header) { return readStrongBinder(parcel, header); }
    public static ArrayList<String> createStringList(Parcel parcel, int header) { return readStringList(parcel, header); }
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) { return readParcelable(parcel, header, creator); }
}
