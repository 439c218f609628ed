/*
 * Mutable request state that AdRequest.Builder fills through the setters and AdRequestParams reads
 * back through the static getters. Nothing is copied on the way. The collection getters hand out
 * the builder's own sets and bundles, so a change made to the builder after the read still shows
 * through in what was returned. Scalars keep their Java defaults until set, except testing (false)
 * and maxAdCount (1).
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The state behind AdRequest.Builder. AdRequestParams copies it through the static getters, each
 * of which takes the builder as its argument.
 */
public final class RequestParamsBuilder {
  /**
   * Duplicate keywords collapse because this is a HashSet; order is not kept.
   */
  public final HashSet<String> keywords = new HashSet<>();
  /**
   * One bundle per network, keyed by adapter class name; see addNetworkExtras.
   */
  public final Bundle extras = new Bundle();
  public final HashMap<Class<? extends Object>, Object> classExtras = new HashMap<>();
  public final HashSet<String> testDevices = new HashSet<>();
  public final Bundle customTargeting = new Bundle();
  public final HashSet<String> neighboringContentUrls = new HashSet<>();
  public Date birthday;
  public String requestAgent;
  /**
   * Stays 0 until setGender is called.
   */
  public int gender;
  public Location location;
  public boolean testing = false;
  public String publisherProvidedId;
  public String contentUrl;
  /**
   * No setter here; it stays 0 unless a caller assigns the public field directly.
   */
  public int requestType;
  public boolean designedForFamilies;
  public boolean cookiesEnabled;
  /**
   * Starts at 1, so a request that never sets it asks for a single ad.
   */
  public int maxAdCount = 1;
  public String searchQuery;

  public final void addTestDevice(String deviceId) {
    // Adding the same id twice leaves a single entry.
    testDevices.add(deviceId);
  }

  /** The live-ads device is no test device: its requests get live ads. */
  public final void markLiveAdsDevice(String deviceId) {
    // Only removes; a later addTestDevice with the same id puts it back.
    testDevices.remove(deviceId);
  }

  /** Keyed by the adapter's class name, as AdRequestParams.getNetworkExtras reads them. */
  public final void addNetworkExtras(Class<? extends Object> adapterClass, Bundle bundle) {
    // Bundle.putBundle replaces, so a second call for the same adapter class drops the first
    // bundle.
    extras.putBundle(adapterClass.getName(), bundle);
  }

  public final void setContentUrl(String contentUrl) {
    this.contentUrl = contentUrl;
  }

  public final void setBirthday(Date birthday) {
    this.birthday = birthday;
  }

  public final void setGender(int gender) {
    this.gender = gender;
  }

  public final void setLocation(Location location) {
    this.location = location;
  }

  public final void setTestMode(boolean testMode) {
    testing = testMode;
  }

  public final void setPublisherProvidedId(String publisherProvidedId) {
    this.publisherProvidedId = publisherProvidedId;
  }

  /** AdRequestParams reads the request agent as its request id. */
  public final void setRequestAgent(String requestAgent) {
    this.requestAgent = requestAgent;
  }

  public final void setCookiesEnabled(boolean cookiesEnabled) {
    this.cookiesEnabled = cookiesEnabled;
  }

  public static Date getBirthday(RequestParamsBuilder builder) {
    return builder.birthday;
  }

  public static String getRequestId(RequestParamsBuilder builder) {
    return builder.requestAgent;
  }

  public static int getGender(RequestParamsBuilder builder) {
    return builder.gender;
  }

  public static Set<String> getKeywords(RequestParamsBuilder builder) {
    // Returns the live set, not a copy; the same holds for the other set and bundle getters below.
    return builder.keywords;
  }

  public static Location getLocation(RequestParamsBuilder builder) {
    return builder.location;
  }

  public static boolean isTesting(RequestParamsBuilder builder) {
    return builder.testing;
  }

  public static Bundle getExtras(RequestParamsBuilder builder) {
    return builder.extras;
  }

  public static Map<Class<? extends Object>, Object> getClassExtras(RequestParamsBuilder builder) {
    return builder.classExtras;
  }

  public static String getPublisherProvidedId(RequestParamsBuilder builder) {
    return builder.publisherProvidedId;
  }

  public static String getContentUrl(RequestParamsBuilder builder) {
    return builder.contentUrl;
  }

  public static int getRequestType(RequestParamsBuilder builder) {
    return builder.requestType;
  }

  public static Set<String> getTestDevices(RequestParamsBuilder builder) {
    return builder.testDevices;
  }

  public static Bundle getCustomTargeting(RequestParamsBuilder builder) {
    return builder.customTargeting;
  }

  public static Set<String> getNeighboringContentUrls(RequestParamsBuilder builder) {
    return builder.neighboringContentUrls;
  }

  public static boolean isDesignedForFamilies(RequestParamsBuilder builder) {
    return builder.designedForFamilies;
  }

  public static int getMaxAdCount(RequestParamsBuilder builder) {
    return builder.maxAdCount;
  }

  public static String getSearchQuery(RequestParamsBuilder builder) {
    return builder.searchQuery;
  }
}
