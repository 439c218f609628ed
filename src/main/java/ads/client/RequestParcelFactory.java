/*
 * Maps an AdRequestParams onto the positional constructor of AdRequestParcel. Birthday becomes
 * epoch milliseconds, and the keywords become a list or null. The params' test-device check runs
 * against the given Context. Positions that no request setting feeds are filled with 0, false or
 * null.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Turns the public request (AdRequestParams) into the AdRequestParcel that the ad service reads.
 * Parcel fields that no request setting feeds keep the values the parcel's creator gives an
 * absent field.
 */
public final class RequestParcelFactory {
  public static final RequestParcelFactory INSTANCE = new RequestParcelFactory();
  /** The parcel's layout version; readers gate newer fields on it (correlation id from 6). */
  public static final int VERSION = 8;

  public static AdRequestParcel toParcel(Context context, AdRequestParams params) {
    Date birthday = params.getBirthday();
    // An empty keyword set becomes null, not an empty list; a set {"a"} becomes the list ["a"] in
    // the set's iteration order.
    List<String> keywords = params.getKeywords().isEmpty() ? null : new ArrayList<>(params.getKeywords());
    // Unlike keywords, this is always a list, empty when there are no neighboring URLs.
    List<String> neighboringContentUrls = new ArrayList<>(params.getNeighboringContentUrls());
    // The adapters look their extras up in customTargeting by their class name
    // (RtbAdapterWrapper.getNetworkExtras); the first-party network's own bundle goes in extras.
    Bundle firstPartyExtras = params.getNetworkExtras(AdMobAdapter.class);
    return new AdRequestParcel(
        VERSION,
        birthday != null ? birthday.getTime() : -1,
        firstPartyExtras,
        params.getGender(),
        keywords,
        params.isTestDevice(context),
        0,
        false,
        params.getContentUrl(),
        null,
        params.getLocation(),
        params.getRequestId(),
        params.getExtras(),
        params.getCustomTargeting(),
        neighboringContentUrls,
        params.getPublisherProvidedId(),
        null,
        params.isDesignedForFamilies(),
        null,
        0,
        null);
  }
}
