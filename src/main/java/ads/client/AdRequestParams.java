/*
 * Holds a fixed set of ad request settings, read once from a RequestParamsBuilder at construction,
 * plus optional adapter info. Getters return the stored values. Keyword, test-device and
 * neighboring-URL sets and the class-extras map are wrapped in unmodifiable views, while the
 * Bundles are kept as the builder handed them over. Network extras are looked up per adapter class
 * inside the extras Bundle. Test-device checks compare a hash of this device's id with the stored
 * set.
 */
package ads.client;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import lib.mobile.sdk.core.ads.adapter.AdapterInfo;

@Keep
public final class AdRequestParams {
  public final int requestType;
  public final AdapterInfo adapterInfo;
  public final Bundle customTargeting;
  public final Bundle extras;
  /**
   * Extra objects keyed by their class; exposed read-only through getClassExtras.
   */
  public final Map<Class<? extends Object>, Object> classExtras;
  public final Date birthday;
  public final String requestId;
  public final int gender;
  public final Set<String> keywords;
  public final Location location;
  public final boolean testing;
  public final String publisherProvidedId;
  public final Set<String> testDevices;
  public final String contentUrl;
  public final boolean designedForFamilies;
  public final Set<String> neighboringContentUrls;
  public final int maxAdCount;
  public final String searchQuery;

  @Nullable
  public final String getSearchQuery() {
    return this.searchQuery;
  }

  @Deprecated
  public final boolean isDesignedForFamilies() {
    return this.designedForFamilies;
  }

  public final int getMaxAdCount() {
    return this.maxAdCount;
  }

  /**
   * Each builder getter receives the builder itself as its argument. Collections.unmodifiableSet
   * and unmodifiableMap throw NullPointerException when given null, so the builder must return
   * non-null keyword, test-device, neighboring-URL and class-extras collections.
   */
  public AdRequestParams(RequestParamsBuilder builder, AdapterInfo adapterInfo) {
    this.birthday = builder.getBirthday(builder);
    this.requestId = builder.getRequestId(builder);
    this.gender = builder.getGender(builder);
    this.keywords = Collections.unmodifiableSet(builder.getKeywords(builder));
    this.location = builder.getLocation(builder);
    this.testing = builder.isTesting(builder);
    this.extras = builder.getExtras(builder);
    this.classExtras = Collections.unmodifiableMap(builder.getClassExtras(builder));
    this.publisherProvidedId = builder.getPublisherProvidedId(builder);
    this.contentUrl = builder.getContentUrl(builder);
    this.adapterInfo = adapterInfo;
    this.requestType = builder.getRequestType(builder);
    this.testDevices = Collections.unmodifiableSet(builder.getTestDevices(builder));
    this.customTargeting = builder.getCustomTargeting(builder);
    this.neighboringContentUrls = Collections.unmodifiableSet(builder.getNeighboringContentUrls(builder));
    this.designedForFamilies = builder.isDesignedForFamilies(builder);
    this.maxAdCount = builder.getMaxAdCount(builder);
    this.searchQuery = builder.getSearchQuery(builder);
  }

  /**
   * Without adapter info, getAdapterInfo returns null.
   */
  public AdRequestParams(RequestParamsBuilder builder) {
    this(builder, (AdapterInfo) null);
  }

  /**
   * Extras for a network are stored under the adapter class's getName() string. The result is null
   * when nothing is stored under that key or the value is not a Bundle.
   */
  public final Bundle getNetworkExtras(Class<? extends Object> cls) {
    return this.extras.getBundle(cls.getName());
  }

  @Deprecated
  public final Date getBirthday() {
    return this.birthday;
  }

  public final int getRequestType() {
    return this.requestType;
  }

  public final String getRequestId() {
    return this.requestId;
  }

  public final Bundle getCustomTargeting() {
    return this.customTargeting;
  }

  @Deprecated
  public final int getGender() {
    return this.gender;
  }

  public final Set<String> getKeywords() {
    return this.keywords;
  }

  public final Location getLocation() {
    return this.location;
  }

  public final boolean isTesting() {
    return this.testing;
  }

  /**
   * Hashes the device id through AdUtils.getDeviceIdHash and checks whether that hash is in the
   * test-device set. AdLogger.getAdStorage() is called first and its result is not used here.
   */
  public final boolean isTestDevice(Context context) {
    Set<String> set = this.testDevices;
    AdLogger.getAdStorage();
    return set.contains(AdUtils.getDeviceIdHash(context));
  }

  public final String getPublisherProvidedId() {
    return this.publisherProvidedId;
  }

  public final AdapterInfo getAdapterInfo() {
    return this.adapterInfo;
  }

  public final String getContentUrl() {
    return this.contentUrl;
  }

  public final Set<String> getNeighboringContentUrls() {
    return this.neighboringContentUrls;
  }

  public final Map<Class<? extends Object>, Object> getClassExtras() {
    return this.classExtras;
  }

  public final Bundle getExtras() {
    return this.extras;
  }
}
