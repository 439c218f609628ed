/*
 * Carries an enabled flag and two binder-backed listeners across processes. The constructor wraps
 * the first binder into a PairEventListener but keeps the second as a raw IBinder, and
 * writeToParcel writes them as fields 1 to 3 inside a header. CREATOR is the static entry point
 * that rebuilds instances from a parcel.
 */
package app.nativead.model;

import ads.client.AdEventListener3;
import ads.client.AppEventListenerStub;
import androidx.annotation.Keep;
import ads.client.PairEventListener;
import ads.client.ShouldDelayBannerRenderingListenerStub;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@Keep
public final class ParcelableOptions extends ParcelableBase {
    public final boolean enabled;

    @Nullable
    public final PairEventListener listener;

    @Nullable
    public final IBinder eventBinder;

    public final boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public final PairEventListener getListener() {
        return listener;
    }

    /**
     * Converts the stored binder on every call instead of caching the resulting interface.
     */
    @Nullable
    public final AdEventListener3 getEventListener() {
        return ShouldDelayBannerRenderingListenerStub.asInterface(eventBinder);
    }

    public ParcelableOptions(final boolean enabled, @Nullable final IBinder listener, @Nullable final IBinder eventListener) {
        this.enabled = enabled;
        // A null binder stays null here, so listener is null and field 2 is then written as a null
        // binder.
        this.listener = listener != null ? AppEventListenerStub.asInterface(listener) : null;
        this.eventBinder = eventListener;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from beginHeader is handed back to finishHeader once fields 1 to 3 are
        // written, so the two calls bracket every field.
        final int header = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeBoolean(dest, 1, getEnabled());
        // The listener goes back out as its underlying binder, reversing the wrapping done in the
        // constructor.
        ParcelWriter.writeIBinder(dest, 2, listener == null ? null : listener.asBinder(), false);
        ParcelWriter.writeIBinder(dest, 3, eventBinder, false);
        ParcelWriter.finishHeader(dest, header);
    }

    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new NativeAdCreator();
}
