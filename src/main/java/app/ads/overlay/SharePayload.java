package app.ads.overlay;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import androidx.annotation.Keep;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@Keep
public final class SharePayload extends ParcelableBase {
	/**
	 * Parcel rebuilds instances through this creator, so its ids must match writeToParcel.
	 */
	public static final Parcelable.Creator<SharePayload> CREATOR = new SharePayloadCreator();
	public final String title;
	public final String subtitle;
	public final String summary;
	public final String footer;
	public final String caption;
	public final String note;
	public final String extra;
	public final Intent intent;

	/**
	 * Same as the full constructor with no Intent.
	 */
	public SharePayload(String title, String subtitle, String summary, String footer, String caption, String note, String extra) {
		this(title, subtitle, summary, footer, caption, note, extra, null);
	}

	public SharePayload(String title, String subtitle, String summary, String footer, String caption, String note, String extra, Intent extraData) {
		super();
		this.title = title;
		this.subtitle = subtitle;
		this.summary = summary;
		this.footer = footer;
		this.caption = caption;
		this.note = note;
		this.extra = extra;
		this.intent = extraData;
	}

	/**
	 * Carries only an Intent, and every string field is null.
	 */
	public SharePayload(Intent extraData) {
		this(null, null, null, null, null, null, null, extraData);
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Ids 2 to 9 must match the cases in SharePayloadCreator.
		int start = ParcelWriter.beginObject(out);
		ParcelWriter.writeString(out, 2, this.title, false);
		ParcelWriter.writeString(out, 3, this.subtitle, false);
		ParcelWriter.writeString(out, 4, this.summary, false);
		ParcelWriter.writeString(out, 5, this.footer, false);
		ParcelWriter.writeString(out, 6, this.caption, false);
		ParcelWriter.writeString(out, 7, this.note, false);
		ParcelWriter.writeString(out, 8, this.extra, false);
		// The caller's flags are passed on to the nested Intent.
		ParcelWriter.writeParcelable(out, 9, this.intent, flags, false);
		ParcelWriter.finishObject(out, start);
	}
}
