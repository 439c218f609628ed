/*
 * Carries native ad request options across a parcel as eight tagged fields; construction only
 * copies the arguments, and writeToParcel writes each one under its fixed id.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

/**
 * Native ad request options, written under the field ids 1 to 8 that ParcelableOptionsCreator
 * reads. AdRequestInfo reads the first six; ids 7 and 8 only travel.
 */
public final class ChapterList extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ChapterList> CREATOR = new ParcelableOptionsCreator();
    public final int versionCode;
    public final boolean shouldReturnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean shouldRequestMultipleImages;
    public final int adChoicesPlacement;
    public final VideoOptionsParcelable videoOptions;
    public final boolean extraFlag;
    public final int extraValue;

    public ChapterList(int versionCode, boolean shouldReturnUrlsForImageAssets, int imageOrientation,
            boolean shouldRequestMultipleImages, int adChoicesPlacement, VideoOptionsParcelable videoOptions,
            boolean extraFlag, int extraValue) {
        this.versionCode = versionCode;
        this.shouldReturnUrlsForImageAssets = shouldReturnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.shouldRequestMultipleImages = shouldRequestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.extraFlag = extraFlag;
        this.extraValue = extraValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position marks where the object's header begins; finishObjectHeader needs
        // it to complete the header once all fields are written.
        int start = ParcelWriter.beginObjectHeader(dest);
        // These ids are the contract with ParcelableOptionsCreator; renumbering one makes the
        // reader put the value into the wrong field.
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeBoolean(dest, 2, this.shouldReturnUrlsForImageAssets);
        ParcelWriter.writeInt(dest, 3, this.imageOrientation);
        ParcelWriter.writeBoolean(dest, 4, this.shouldRequestMultipleImages);
        ParcelWriter.writeInt(dest, 5, this.adChoicesPlacement);
        // The flags are passed through, so the nested video options are written with the caller's
        // write flags.
        ParcelWriter.writeParcelable(dest, 6, this.videoOptions, flags, false);
        ParcelWriter.writeBoolean(dest, 7, this.extraFlag);
        ParcelWriter.writeInt(dest, 8, this.extraValue);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
