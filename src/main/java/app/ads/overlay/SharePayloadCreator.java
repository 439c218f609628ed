package app.ads.overlay;

import app.signature.internal.parcel.ParcelReader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SharePayloadCreator implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int size) {
		return new SharePayload[size];
	}

	@Override
	public final Object createFromParcel(Parcel in) {
		String title = null;
		String subtitle = null;
		String summary = null;
		String footer = null;
		String caption = null;
		String note = null;
		String extra = null;
		Intent intent = null;
		// The header gives the end position, which bounds the loop over this object's fields.
		int end = ParcelReader.readObjectHeader(in);

		while (in.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(in);
			// Ids 2 to 8 are strings and 9 is an Intent. Id 1 and unknown ids are skipped, so
			// absent fields stay null.
			switch (ParcelReader.getFieldId(header)) {
				case 1:
				default:
					ParcelReader.skipField(in, header);
					break;
				case 2:
					title = ParcelReader.readString(in, header);
					break;
				case 3:
					subtitle = ParcelReader.readString(in, header);
					break;
				case 4:
					summary = ParcelReader.readString(in, header);
					break;
				case 5:
					footer = ParcelReader.readString(in, header);
					break;
				case 6:
					caption = ParcelReader.readString(in, header);
					break;
				case 7:
					note = ParcelReader.readString(in, header);
					break;
				case 8:
					extra = ParcelReader.readString(in, header);
					break;
				case 9:
					// The Intent is rebuilt with Intent.CREATOR.
					intent = ParcelReader.readParcelable(in, header, Intent.CREATOR);
			}
		}

		// Confirms that reading stopped at end before the payload is built.
		ParcelReader.ensureAtEnd(in, end);
		return new SharePayload(title, subtitle, summary, footer, caption, note, extra, intent);
	}
}
