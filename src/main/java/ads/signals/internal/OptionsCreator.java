package ads.signals.internal;

import app.signature.internal.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates ViewOptions objects from parcels.
 */
public final class OptionsCreator implements Parcelable.Creator {
	/**
	 * The array is typed as ViewOptions so Parcel can hand out arrays of the right type.
	 */
	@Override
	public final Object[] newArray(int size) {
		return new ViewOptions[size];
	}

	@Override
	public final Object createFromParcel(Parcel in) {
		int gravity = 0;
		String title = null;
		float alpha = 0.0F;
		boolean isClickable = false;
		boolean isEnabled = false;
		boolean isVisible = false;
		boolean isCloseable = false;
		boolean isFocusable = false;
		boolean isModal = false;
		// The header gives the end position, which bounds the loop over this object's fields.
		int end = ParcelReader.readObjectHeader(in);

		while (in.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(in);
			// Fields may come in any order. Id 1 and unknown ids are skipped, so any absent field
			// keeps the default set above.
			switch (ParcelReader.getFieldId(header)) {
				case 1:
				default:
					ParcelReader.skipField(in, header);
					break;
				case 2:
					isEnabled = ParcelReader.readBoolean(in, header);
					break;
				case 3:
					isVisible = ParcelReader.readBoolean(in, header);
					break;
				case 4:
					title = ParcelReader.readString(in, header);
					break;
				case 5:
					isCloseable = ParcelReader.readBoolean(in, header);
					break;
				case 6:
					alpha = ParcelReader.readFloat(in, header);
					break;
				case 7:
					gravity = ParcelReader.readInt(in, header);
					break;
				case 8:
					isClickable = ParcelReader.readBoolean(in, header);
					break;
				case 9:
					isFocusable = ParcelReader.readBoolean(in, header);
					break;
				case 10:
					isModal = ParcelReader.readBoolean(in, header);
			}
		}

		// Confirms that reading stopped at end before the object is built.
		ParcelReader.ensureAtEnd(in, end);
		return new ViewOptions(isEnabled, isVisible, title, isCloseable, alpha, gravity, isClickable, isFocusable, isModal);
	}
}
