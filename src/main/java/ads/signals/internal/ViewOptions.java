/*
 * Holds nine final view settings (six booleans, an alpha, a gravity and a title) and writes them
 * to a Parcel as one sized block of id-tagged fields. AdOverlayInfoCreator reads it through
 * CREATOR as field 17. BackgroundImageTask uses title as the key of the stored background bitmap,
 * and isCloseable and alpha as inputs to the blur.
 */
package ads.signals.internal;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import androidx.annotation.Keep;

import android.os.Parcel;
import android.os.Parcelable;

@Keep
public final class ViewOptions extends ParcelableBase {
	public static final Parcelable.Creator<ViewOptions> CREATOR = new OptionsCreator();
	public final boolean isEnabled;
	public final boolean isVisible;
	public final boolean isCloseable;
	public final boolean isClickable;
	public final boolean isFocusable;
	public final boolean isModal;
	public final float alpha;
	public final int gravity;
	public final String title;

	public ViewOptions(boolean isEnabled, boolean isVisible, boolean isCloseable, float alpha, int gravity, boolean isClickable, boolean isFocusable, boolean isModal) {
		this(false, isVisible, null, false, 0.0F, -1, isClickable, isFocusable, isModal);
	}

	/**
	 * Each field is assigned exactly as given.
	 */
	public ViewOptions(boolean isEnabled, boolean isVisible, String title, boolean isCloseable, float alpha, int gravity, boolean isClickable, boolean isFocusable, boolean isModal) {
		super();
		this.isEnabled = isEnabled;
		this.isVisible = isVisible;
		this.title = title;
		this.isCloseable = isCloseable;
		this.alpha = alpha;
		this.gravity = gravity;
		this.isClickable = isClickable;
		this.isFocusable = isFocusable;
		this.isModal = isModal;
	}

	/**
	 * Implements Parcelable.
	 */
	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// beginObject returns the start position that finishObject needs to close the block, so
		// the two calls must bracket all field writes.
		int start = ParcelWriter.beginObject(out);
		// Ids 2 to 10 follow the order of this constructor's parameters, with title at id 4.
		ParcelWriter.writeBoolean(out, 2, this.isEnabled);
		ParcelWriter.writeBoolean(out, 3, this.isVisible);
		ParcelWriter.writeString(out, 4, this.title, false);
		ParcelWriter.writeBoolean(out, 5, this.isCloseable);
		ParcelWriter.writeFloat(out, 6, this.alpha);
		ParcelWriter.writeInt(out, 7, this.gravity);
		ParcelWriter.writeBoolean(out, 8, this.isClickable);
		ParcelWriter.writeBoolean(out, 9, this.isFocusable);
		ParcelWriter.writeBoolean(out, 10, this.isModal);
		ParcelWriter.finishObject(out, start);
	}
}
