/*
 * Fixes describeContents at 0 for every subclass, meaning no file descriptors are inside, and
 * subclasses cannot change it.
 */
package app.signature.internal.parcel;

import android.os.Parcelable;

/** Base of the parcelables that write their fields with ParcelWriter. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
