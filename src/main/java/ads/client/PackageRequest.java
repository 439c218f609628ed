/*
 * Carries a large, fixed set of request values and turns them into an Android Parcel. The
 * constructor assigns every argument to a public final field of the same name, adjusting only
 * setCategories and setSize on the way in. writeToParcel brackets a run of ParcelWriter calls
 * between beginHeader and finishHeader, writing each field with the writer for its type under a
 * fixed numeric id. CREATOR is the Parcelable.Creator Android uses for the reverse direction,
 * rebuilding instances from a parcel.
 */
package ads.client;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@RuntimeMarker
@ParametersAreNonnullByDefault
public final class PackageRequest extends ParcelableBase {
	/**
	 * Android looks up a public static field with exactly this name when unparceling a Parcelable,
	 * so it must keep this name and stay static.
	 */
	public static final Parcelable.Creator<PackageRequest> CREATOR = new MediaConfigCreator();
	public final int setLimit;
	@Nullable
	public final Bundle setParams;
	/**
	 * Never null after construction, because the constructor substitutes an empty list. Non-null
	 * input is kept as a read-only view of the caller's list, so later changes the caller makes to
	 * that list still show through.
	 */
	public final List<String> setCategories;
	public final AdRequestParcel setSource;
	public final AdSize setStyle;
	public final String setTag;
	public final ApplicationInfo setManifest;
	@Nullable
	public final PackageInfo setFiles;
	public final String setValues;
	public final String setNotes;
	public final String setQuery;
	public final AdSizeParcel setConfig;
	public final Bundle setInfo;
	public final int setText;
	public final List<String> setActions;
	public final Bundle setFilter;
	public final boolean setHeight;
	public final int setCount;
	public final int setFormat;
	public final float setAction;
	public final String setRange;
	public final long setItems;
	public final String setOptions;
	@Nullable
	public final List<String> setSize;
	public final String setType;
	public final ChapterList setKey;
	public final long setDepth;
	public final String setGroup;
	public final float setEnabled;
	public final boolean setId;
	public final int setCode;
	public final int setPriority;
	public final boolean setLimits;
	public final boolean setRate;
	public final String setWidth;
	public final String setStartTime;
	public final boolean setOptional;
	public final int setItem;
	public final Bundle setUri;
	public final String setMetadata;
	@Nullable
	public final IntValueParcel setData;
	public final boolean setSegments;
	public final Bundle setStatus;
	@Nullable
	public final String setTimeout;
	@Nullable
	public final String setValue;
	@Nullable
	public final String setSettings;
	public final boolean setLimit1;
	public final List<Integer> setResult;
	public final String setParent;
	public final List<String> setInputs;
	public final int setLimits1;
	public final boolean setList;
	public final boolean setLayer;
	public final boolean setFiles1;
	public final ArrayList<String> setTags;
	public final String setDuration;
	public final ClientState setMode;
	@Nullable
	public final String setFormat1;
	public final Bundle setMetrics;

	/**
	 * Parameters are positional and their order differs from the field declarations: setCategories
	 * is the 26th parameter, after setKey, but the third field. Apart from setCategories and
	 * setSize, references such as Bundles and the other lists are stored as passed, so they stay
	 * shared with the caller and may be null.
	 */
	public PackageRequest(int setLimit, Bundle setParams, AdRequestParcel setSource, AdSize setStyle, String setTag, ApplicationInfo setManifest, PackageInfo setFiles, String setValues, String setNotes, String setQuery, AdSizeParcel setConfig, Bundle setInfo, int setText, List<String> setActions, Bundle setFilter, boolean setHeight, int setCount, int setFormat, float setAction, String setRange, long setItems, String setOptions, List<String> setSize, String setType, ChapterList setKey, List<String> setCategories, long setDepth, String setGroup, float setEnabled, boolean setId, int setCode, int setPriority, boolean setLimits, boolean setRate, String setWidth, String setStartTime, boolean setOptional, int setItem, Bundle setUri, String setMetadata, IntValueParcel setData, boolean setSegments, Bundle setStatus, @Nullable String setTimeout, @Nullable String setValue, @Nullable String setSettings, boolean setLimit1, List<Integer> setResult, String setParent, List<String> setInputs, int setLimits1, boolean setList, boolean setLayer, boolean setFiles1, ArrayList<String> setTags, String setDuration, ClientState setMode, @Nullable String setFormat1, Bundle setMetrics) {
		this.setLimit = setLimit;
		this.setParams = setParams;
		this.setSource = setSource;
		this.setStyle = setStyle;
		this.setTag = setTag;
		this.setManifest = setManifest;
		this.setFiles = setFiles;
		this.setValues = setValues;
		this.setNotes = setNotes;
		this.setQuery = setQuery;
		this.setConfig = setConfig;
		this.setInfo = setInfo;
		this.setText = setText;
		this.setActions = setActions;
		// Optional lists are stored read-only, with an empty list in place of null
		this.setCategories = setCategories == null ? Collections.emptyList() : Collections.unmodifiableList(setCategories);
		this.setFilter = setFilter;
		this.setHeight = setHeight;
		this.setCount = setCount;
		this.setFormat = setFormat;
		this.setAction = setAction;
		this.setRange = setRange;
		this.setItems = setItems;
		this.setOptions = setOptions;
		// Same null-to-empty rule as setCategories, so writeStringList at id 27 always receives a
		// list.
		this.setSize = setSize == null ? Collections.emptyList() : Collections.unmodifiableList(setSize);
		this.setType = setType;
		this.setKey = setKey;
		this.setDepth = setDepth;
		this.setGroup = setGroup;
		this.setEnabled = setEnabled;
		this.setId = setId;
		this.setCode = setCode;
		this.setPriority = setPriority;
		this.setLimits = setLimits;
		this.setRate = setRate;
		this.setWidth = setWidth;
		this.setStartTime = setStartTime;
		this.setOptional = setOptional;
		this.setItem = setItem;
		this.setUri = setUri;
		this.setMetadata = setMetadata;
		this.setData = setData;
		this.setSegments = setSegments;
		this.setStatus = setStatus;
		this.setTimeout = setTimeout;
		this.setValue = setValue;
		this.setSettings = setSettings;
		this.setLimit1 = setLimit1;
		// setResult, setInputs and setTags get no null check or copy, unlike setCategories and
		// setSize.
		this.setResult = setResult;
		this.setParent = setParent;
		this.setInputs = setInputs;
		this.setLimits1 = setLimits1;
		this.setList = setList;
		this.setLayer = setLayer;
		this.setFiles1 = setFiles1;
		this.setTags = setTags;
		this.setDuration = setDuration;
		this.setMode = setMode;
		this.setFormat1 = setFormat1;
		this.setMetrics = setMetrics;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int setInfo) {
		// The int from beginHeader, stored in a local that shadows the setStyle field, must be
		// handed back to finishHeader after the last field, so the two calls bracket every write.
		int setStyle = ParcelWriter.beginHeader(parcel);
		ParcelWriter.writeInt(parcel, 1, this.setLimit);
		ParcelWriter.writeBundle(parcel, 2, this.setParams, false);
		ParcelWriter.writeParcelable(parcel, 3, this.setSource, setInfo, false);
		ParcelWriter.writeParcelable(parcel, 4, this.setStyle, setInfo, false);
		ParcelWriter.writeString(parcel, 5, this.setTag, false);
		ParcelWriter.writeParcelable(parcel, 6, this.setManifest, setInfo, false);
		// setFiles may be null, as may setData at id 46; both go through writeParcelable like the
		// other parcelables.
		ParcelWriter.writeParcelable(parcel, 7, this.setFiles, setInfo, false);
		ParcelWriter.writeString(parcel, 8, this.setValues, false);
		ParcelWriter.writeString(parcel, 9, this.setNotes, false);
		ParcelWriter.writeString(parcel, 10, this.setQuery, false);
		ParcelWriter.writeParcelable(parcel, 11, this.setConfig, setInfo, false);
		ParcelWriter.writeBundle(parcel, 12, this.setInfo, false);
		ParcelWriter.writeInt(parcel, 13, this.setText);
		ParcelWriter.writeStringList(parcel, 14, this.setActions, false);
		ParcelWriter.writeBundle(parcel, 15, this.setFilter, false);
		ParcelWriter.writeBoolean(parcel, 16, this.setHeight);
		// Id 17 is skipped: setCount follows setHeight's 16 with 18.
		ParcelWriter.writeInt(parcel, 18, this.setCount);
		ParcelWriter.writeInt(parcel, 19, this.setFormat);
		ParcelWriter.writeFloat(parcel, 20, this.setAction);
		ParcelWriter.writeString(parcel, 21, this.setRange, false);
		ParcelWriter.writeLong(parcel, 25, this.setItems);
		ParcelWriter.writeString(parcel, 26, this.setOptions, false);
		ParcelWriter.writeStringList(parcel, 27, this.setSize, false);
		ParcelWriter.writeString(parcel, 28, this.setType, false);
		ParcelWriter.writeParcelable(parcel, 29, this.setKey, setInfo, false);
		// setCategories is written under 30, right after setKey, matching its place in the
		// constructor rather than its third place among the fields.
		ParcelWriter.writeStringList(parcel, 30, this.setCategories, false);
		ParcelWriter.writeLong(parcel, 31, this.setDepth);
		ParcelWriter.writeString(parcel, 33, this.setGroup, false);
		ParcelWriter.writeFloat(parcel, 34, this.setEnabled);
		ParcelWriter.writeInt(parcel, 35, this.setCode);
		ParcelWriter.writeInt(parcel, 36, this.setPriority);
		ParcelWriter.writeBoolean(parcel, 37, this.setLimits);
		ParcelWriter.writeBoolean(parcel, 38, this.setRate);
		ParcelWriter.writeString(parcel, 39, this.setWidth, false);
		// setId is the one field written out of constructor order: it is the 30th parameter but
		// receives id 40, between setWidth and setStartTime.
		ParcelWriter.writeBoolean(parcel, 40, this.setId);
		ParcelWriter.writeString(parcel, 41, this.setStartTime, false);
		ParcelWriter.writeBoolean(parcel, 42, this.setOptional);
		ParcelWriter.writeInt(parcel, 43, this.setItem);
		ParcelWriter.writeBundle(parcel, 44, this.setUri, false);
		ParcelWriter.writeString(parcel, 45, this.setMetadata, false);
		ParcelWriter.writeParcelable(parcel, 46, this.setData, setInfo, false);
		ParcelWriter.writeBoolean(parcel, 47, this.setSegments);
		ParcelWriter.writeBundle(parcel, 48, this.setStatus, false);
		ParcelWriter.writeString(parcel, 49, this.setTimeout, false);
		ParcelWriter.writeString(parcel, 50, this.setValue, false);
		ParcelWriter.writeString(parcel, 51, this.setSettings, false);
		ParcelWriter.writeBoolean(parcel, 52, this.setLimit1);
		// setResult is the only Integer list and uses writeIntegerList; every other list goes
		// through writeStringList.
		ParcelWriter.writeIntegerList(parcel, 53, this.setResult, false);
		ParcelWriter.writeString(parcel, 54, this.setParent, false);
		ParcelWriter.writeStringList(parcel, 55, this.setInputs, false);
		ParcelWriter.writeInt(parcel, 56, this.setLimits1);
		ParcelWriter.writeBoolean(parcel, 57, this.setList);
		ParcelWriter.writeBoolean(parcel, 58, this.setLayer);
		ParcelWriter.writeBoolean(parcel, 59, this.setFiles1);
		ParcelWriter.writeStringList(parcel, 60, this.setTags, false);
		ParcelWriter.writeString(parcel, 61, this.setDuration, false);
		// Id 62 is unused, so setMode follows setDuration's 61 at 63.
		ParcelWriter.writeParcelable(parcel, 63, this.setMode, setInfo, false);
		ParcelWriter.writeString(parcel, 64, this.setFormat1, false);
		ParcelWriter.writeBundle(parcel, 65, this.setMetrics, false);
		// Closes the header opened at the start of the method using its returned position; any
		// write placed after this call would fall outside the bracketed block.
		ParcelWriter.finishHeader(parcel, setStyle);
	}
}
