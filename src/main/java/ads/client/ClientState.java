/*
 * A Parcelable with no fields: the parcel constructor reads nothing and writeToParcel writes
 * nothing, so an instance takes no bytes in a parcel. CREATOR is a StateParcelCreator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelableBase;

/**
 * The native ad loader's state parcel: what the ad loader builder takes at code 13 and the package
 * request carries as field 63. Nothing in the tree sets or reads a field of it, so it carries none.
 */
public final class ClientState extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ClientState> CREATOR = new StateParcelCreator();

    public ClientState(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
