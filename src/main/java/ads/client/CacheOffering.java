/*
 * Builds a parcelable cache offering from a gcache URI and writes it into a Parcel. fromUri checks
 * the scheme and requires exactly two path segments, read as namespace and id. It then reads the
 * host, the url, read_only and expiration query values, and copies tag.* parameters into extras.
 * Any rejected or unparsable URI yields null rather than an exception. The constructor replaces
 * null text fields and extras with empty values.
 */
package ads.client;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ads.signals.internal.ServiceLocator;
import app.signature.internal.parcel.ParcelWriter;
import app.signature.internal.parcel.ParcelableBase;

import java.util.List;

/**
 * A cache offering parsed from a {@code gcache} URI.
 */
@RuntimeMarker
public final class CacheOffering extends ParcelableBase {
  @Nullable
  public final String url;
  public final long expiration;
  public final String host;
  public final String namespace;
  public final String id;
  public final Bundle extras;
  public final boolean readOnly;
  /**
   * Not final, unlike the other fields; both parse paths pass 0 here.
   */
  public long createdAt;

  public CacheOffering(@Nullable String url, long expiration,
      @Nullable String host, @Nullable String namespace, @Nullable String id,
      @Nullable Bundle extras, boolean readOnly, long createdAt) {
    this.url = url;
    this.expiration = expiration;
    // After construction host, namespace, id and extras are never null, while url may still be
    // null.
    this.host = host == null ? "" : host;
    this.namespace = namespace == null ? "" : namespace;
    this.id = id == null ? "" : id;
    this.extras = extras == null ? new Bundle() : extras;
    this.readOnly = readOnly;
    this.createdAt = createdAt;
  }

  /**
   * Parses a {@code gcache} URI string.
   */
  @Nullable
  public static CacheOffering parse(String uri) {
    return CacheOffering.fromUri(Uri.parse(uri));
  }

  @Nullable
  public static CacheOffering fromUri(Uri uri) {
    try {
      if (!("gcache".equals(uri.getScheme()))) {
        return null;
      }
      List<String> segments = uri.getPathSegments();
      if (segments.size() != 2) {
        AdsLog.warn(
            "Expected 2 path parts for namespace and id, found :" + segments.size());
        return null;
      }
      String namespace = segments.get(0);
      String id = segments.get(1);

      String host = uri.getHost();
      String url = uri.getQueryParameter("url");
      // Only the exact value "1" sets read-only; "true", "0" or a missing parameter all give
      // false.
      boolean readOnly = "1".equals(uri.getQueryParameter("read_only"));
      String expiry = uri.getQueryParameter("expiration");

      long expiration = 0;
      // A missing expiration stays 0, while a non-numeric one throws NumberFormatException and is
      // caught below.
      if (expiry != null) {
        expiration = Long.parseLong(expiry);
      }
      Bundle extras = new Bundle();
      ServiceLocator.getDeviceInfo();
      for (String key : uri.getQueryParameterNames()) {
        // For example tag.color=red is stored in extras under key "color" with value "red";
        // substring(4) strips the "tag." prefix.
        if (key.startsWith("tag.")) {
          extras.putString(key.substring(4), uri.getQueryParameter(key));
        }
      }
      return new CacheOffering(url, expiration, host, namespace, id, extras, readOnly, 0);
    } catch (NullPointerException | NumberFormatException e) {
      AdsLog.warn("Unable to parse Uri into cache offering.", e);
    }
    return null;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The position returned here must be passed to finishHeader after all field writes, so every
    // write stays between the two calls, each under its own field number.
    int dataPosition = ParcelWriter.beginHeader(dest);
    ParcelWriter.writeString(dest, 2, url, false);
    ParcelWriter.writeLong(dest, 3, expiration);
    ParcelWriter.writeString(dest, 4, host, false);
    ParcelWriter.writeString(dest, 5, namespace, false);
    ParcelWriter.writeString(dest, 6, id, false);
    ParcelWriter.writeBundle(dest, 7, extras, false);
    ParcelWriter.writeBoolean(dest, 8, readOnly);
    ParcelWriter.writeLong(dest, 9, createdAt);
    ParcelWriter.finishHeader(dest, dataPosition);
  }

  public static final Parcelable.Creator<CacheOffering> CREATOR =
      new CacheOfferingCreator();
}
