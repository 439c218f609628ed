/*
 * Rebuilds a ParcelFileDescriptorHolder from a parcel by walking the object's field headers,
 * keeping field 2 as a ParcelFileDescriptor. If field 2 occurs twice, the later value overwrites
 * the earlier one.
 */
package ads.client;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import app.signature.internal.parcel.ParcelReader;

public final class ParcelFileDescriptorCreator
    implements Parcelable.Creator
{
    
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The end position returned here bounds the loop, so bytes after this object in the parcel
        // are left unread.
        int i = ParcelReader.beginObject(parcel);
        ParcelFileDescriptor parcelfiledescriptor = null;
        // Only field 2 carries the descriptor; every other field is skipped.
        while (parcel.dataPosition() < i) 
        {
            int j = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(j) != 2)
            {
                ParcelReader.skipUnknownField(parcel, j);
            } else
            {
                parcelfiledescriptor = ParcelReader.readParcelable(parcel, j, ParcelFileDescriptor.CREATOR);
            }
        }
        // Called even if field 2 never appeared; the ParcelFileDescriptorHolder then wraps null.
        ParcelReader.finishObject(parcel, i);
        return new ParcelFileDescriptorHolder(parcelfiledescriptor);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // The array is sized but not filled, so every slot starts as null.
        return new ParcelFileDescriptorHolder[i];
    }
}
