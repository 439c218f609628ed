/*
 * Carries the settings of one ad request as immutable public fields and writes them into an
 * Android Parcel. Each value goes under its own numeric field id, inside a header whose start
 * offset is taken first and closed last. The constructor turns a null extras or customTargeting
 * bundle into an empty one, so those two fields are never null after construction. Other reference
 * fields keep whatever was passed, null included. equals and hashCode use the same list of fields,
 * with object fields going through ObjectUtils.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

import app.signature.internal.ObjectUtils;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

@RuntimeMarker
public final class AdRequestParcel extends ParcelableBase {
  /**
   * Android reads this static CREATOR field to rebuild instances from a Parcel, and
   * AdRequestParcelCreator does the reading.
   */
  public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
  public final int version;
  @Deprecated public final long timestampMillis;
  public final Bundle extras;
  @Deprecated public final int contentFlags;
  public final List<String> keywords;
  public final boolean testMode;
  public final int orientation;
  public final boolean cookieEnabled;
  public final String contentUrl;
  public final StringParcelable adSize;
  public final Location location;
  public final String requestAgent;
  public final Bundle customTargeting;
  public final Bundle pluginExtras;
  public final List<String> neighboringContentUrls;
  public final String publisherProvidedId;
  public final String mediationTag;
  @Deprecated public final boolean forceRefresh;
  public final int trackingFlags;
  @Nullable public final String signalsToken;
  @Nullable public final StringPair requestConfiguration;

  /**
   * The parameter order differs from the field order: requestConfiguration comes before
   * trackingFlags and signalsToken, so positional callers must follow this signature rather than
   * the field list.
   */
  public AdRequestParcel(
      int version,
      long timestampMillis,
      Bundle extras,
      int contentFlags,
      List<String> keywords,
      boolean testMode,
      int orientation,
      boolean cookieEnabled,
      String contentUrl,
      StringParcelable adSize,
      Location location,
      String requestAgent,
      Bundle customTargeting,
      Bundle pluginExtras,
      List<String> neighboringContentUrls,
      String publisherProvidedId,
      String mediationTag,
      boolean forceRefresh,
      @Nullable StringPair requestConfiguration,
      int trackingFlags,
      @Nullable String signalsToken) {
    this.version = version;
    this.timestampMillis = timestampMillis;
    // A null extras becomes a new empty Bundle, so readers can call extras methods without a null
    // check; passing null leaves a Bundle of size 0.
    this.extras = (extras == null ? new Bundle() : extras);
    this.contentFlags = contentFlags;
    this.keywords = (keywords);
    this.testMode = testMode;
    this.orientation = orientation;
    this.cookieEnabled = cookieEnabled;
    this.contentUrl = (contentUrl);
    this.adSize = (adSize);
    this.location = (location);
    this.requestAgent = (requestAgent);
    // customTargeting gets the same empty-Bundle default, but pluginExtras does not and may stay
    // null.
    this.customTargeting = (customTargeting == null ? new Bundle() : customTargeting);
    this.pluginExtras = (pluginExtras);
    this.neighboringContentUrls = (neighboringContentUrls);
    this.publisherProvidedId = (publisherProvidedId);
    this.mediationTag = (mediationTag);
    this.forceRefresh = forceRefresh;
    this.requestConfiguration = requestConfiguration;
    this.trackingFlags = trackingFlags;
    this.signalsToken = signalsToken;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AdRequestParcel)) {
      return false;
    }
    AdRequestParcel other = (AdRequestParcel) obj;
    // Primitive fields compare with == and reference fields with ObjectUtils.equal; null or an
    // object of another type fails the instanceof check and yields false.
    return version == other.version && timestampMillis == other.timestampMillis && ObjectUtils.equal(extras, other.extras) && contentFlags == other.contentFlags && ObjectUtils.equal(keywords, other.keywords) && testMode == other.testMode && orientation == other.orientation && cookieEnabled == other.cookieEnabled && ObjectUtils.equal(contentUrl, other.contentUrl) && ObjectUtils.equal(adSize, other.adSize) && ObjectUtils.equal(location, other.location) && ObjectUtils.equal(requestAgent, other.requestAgent) && ObjectUtils.equal(customTargeting, other.customTargeting) && ObjectUtils.equal(pluginExtras, other.pluginExtras) && ObjectUtils.equal(neighboringContentUrls, other.neighboringContentUrls) && ObjectUtils.equal(publisherProvidedId, other.publisherProvidedId) && ObjectUtils.equal(mediationTag, other.mediationTag) && forceRefresh == other.forceRefresh && trackingFlags == other.trackingFlags && ObjectUtils.equal(signalsToken, other.signalsToken);
  }

  @Override
  public final int hashCode() {
    // Primitives are boxed so they can sit in one varargs hash call with the reference fields, in
    // the same order that equals compares them.
    return ObjectUtils.hash(Integer.valueOf(version), Long.valueOf(timestampMillis), extras, Integer.valueOf(contentFlags), keywords, Boolean.valueOf(testMode), Integer.valueOf(orientation), Boolean.valueOf(cookieEnabled), contentUrl, adSize, location, requestAgent, customTargeting, pluginExtras, neighboringContentUrls, publisherProvidedId, mediationTag, Boolean.valueOf(forceRefresh), Integer.valueOf(trackingFlags), signalsToken);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // beginHeader returns the header's start position, and finishHeader must receive that same
    // value after the last field is written, so any new field belongs before the finishHeader
    // call.
    int start = ParcelWriter.beginHeader(out);
    // Ids run in ascending order from 1 to 21, and each labels exactly one field in the written
    // parcel, so changing an id changes how that value is tagged.
    ParcelWriter.writeInt(out, 1, version);
    ParcelWriter.writeLong(out, 2, timestampMillis);
    ParcelWriter.writeBundle(out, 3, extras, false);
    ParcelWriter.writeInt(out, 4, contentFlags);
    ParcelWriter.writeStringList(out, 5, keywords, false);
    ParcelWriter.writeBoolean(out, 6, testMode);
    ParcelWriter.writeInt(out, 7, orientation);
    ParcelWriter.writeBoolean(out, 8, cookieEnabled);
    ParcelWriter.writeString(out, 9, contentUrl, false);
    // The caller's flags are passed through to each nested Parcelable (adSize, location,
    // requestConfiguration) so they write with the same flags.
    ParcelWriter.writeParcelable(out, 10, adSize, flags, false);
    ParcelWriter.writeParcelable(out, 11, location, flags, false);
    ParcelWriter.writeString(out, 12, requestAgent, false);
    ParcelWriter.writeBundle(out, 13, customTargeting, false);
    ParcelWriter.writeBundle(out, 14, pluginExtras, false);
    ParcelWriter.writeStringList(out, 15, neighboringContentUrls, false);
    ParcelWriter.writeString(out, 16, publisherProvidedId, false);
    ParcelWriter.writeString(out, 17, mediationTag, false);
    ParcelWriter.writeBoolean(out, 18, forceRefresh);
    // requestConfiguration is written under id 19, between forceRefresh and trackingFlags, even
    // though the constructor takes it in a different position.
    ParcelWriter.writeParcelable(out, 19, requestConfiguration, flags, false);
    ParcelWriter.writeInt(out, 20, trackingFlags);
    ParcelWriter.writeString(out, 21, signalsToken, false);
    ParcelWriter.finishHeader(out, start);
  }
}
