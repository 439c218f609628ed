/*
 * Packs the inputs of a rewarded ad request into a Parcel. The nine fields are fixed at
 * construction, and writeToParcel writes each one as a numbered entry inside a single object
 * header; CREATOR is the Parcelable.Creator that Android uses to rebuild instances.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class RewardedAdParams extends ParcelableBase {
    public static final Parcelable.Creator<RewardedAdParams> CREATOR = new ParcelableCreator();

    public final Bundle extras;

    public final AdSizeParcel request;

    public final ApplicationInfo appInfo;

    public final String adUnitId;

    public final List<String> clientIds;

    @Nullable
    public final PackageInfo packageInfo;

    public final String packageName;

    public final boolean enabled;

    public final String tag;

    public RewardedAdParams(Bundle extras, AdSizeParcel request, ApplicationInfo appInfo, String adUnitId, List<String> clientIds, @Nullable PackageInfo packageInfo, String packageName, boolean enabled, String tag) {
        this.extras = extras;
        this.request = request;
        this.adUnitId = adUnitId;
        this.appInfo = appInfo;
        this.clientIds = clientIds;
        this.packageInfo = packageInfo;
        this.packageName = packageName;
        this.enabled = enabled;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader at the end, so every field
        // write must sit between the two calls.
        int i = ParcelWriter.beginObjectHeader(parcel);
        // Field numbers 1 to 9 are how the reading side tells the entries apart, so renumbering or
        // reusing one breaks decoding of these parcels.
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.appInfo, flags, false);
        ParcelWriter.writeString(parcel, 4, this.adUnitId, false);
        ParcelWriter.writeStringList(parcel, 5, this.clientIds, false);
        ParcelWriter.writeParcelable(parcel, 6, this.packageInfo, flags, false);
        ParcelWriter.writeString(parcel, 7, this.packageName, false);
        ParcelWriter.writeBoolean(parcel, 8, this.enabled);
        ParcelWriter.writeString(parcel, 9, this.tag, false);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
