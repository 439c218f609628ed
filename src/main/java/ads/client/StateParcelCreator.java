package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading the fields is left to the ClientState constructor.
        return new ClientState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientState[size];
    }
}
