/*
 * Parcelable holder for an optional ParcelFileDescriptor, with all access guarded by the instance
 * lock. Callers can test for a descriptor, read it directly, or take it as an auto-closing input
 * stream, which consumes it at most once. writeToParcel writes the current descriptor as field 2
 * inside an object header, and CREATOR rebuilds instances from a parcel.
 */
package ads.client;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

@RuntimeMarker
public final class ParcelFileDescriptorHolder
  extends ParcelableBase
{
  public static final Parcelable.Creator<ParcelFileDescriptorHolder> CREATOR = new ParcelFileDescriptorCreator();
  @Nullable
  @GuardedBy("this")
  public ParcelFileDescriptor descriptor;
  
  public ParcelFileDescriptorHolder()
  {
    this(null);
  }
  
  public ParcelFileDescriptorHolder(@Nullable ParcelFileDescriptor paramParcelFileDescriptor)
  {
    this.descriptor = paramParcelFileDescriptor;
  }
  
  public final synchronized boolean hasDescriptor()
  {
    return this.descriptor != null;
  }
  
  // Hands the descriptor over to the returned stream; the holder is empty afterwards
  @Nullable
  public final synchronized InputStream takeInputStream()
  {
    if (this.descriptor == null) {
      return null;
    }
    // Closing the stream also closes the descriptor, which is why the field is cleared here, so a
    // second call cannot wrap the same descriptor.
    ParcelFileDescriptor.AutoCloseInputStream localAutoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.descriptor);
    this.descriptor = null;
    return localAutoCloseInputStream;
  }
  
  public final synchronized ParcelFileDescriptor getDescriptor()
  {
    return this.descriptor;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The header position returned here must be passed to finishObjectHeader once the fields are
    // written.
    int i = ParcelWriter.beginObjectHeader(paramParcel);
    // Reading through the synchronized getter makes the write see the descriptor under the same
    // lock as the other accessors.
    ParcelWriter.writeParcelable(paramParcel, 2, getDescriptor(), paramInt, false);
    ParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
