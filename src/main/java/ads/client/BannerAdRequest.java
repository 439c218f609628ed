/*
 * Two static helpers. One builds the request address from a flag value plus query parameters. The
 * other checks the raw server body in order, then either wraps the parsed AdResponse in a future
 * or throws an ErrorCodeException.
 */
package ads.client;

import android.net.Uri;
import android.util.JsonReader;

import java.io.StringReader;

/**
 * The ad server's address and answer, as the request components ask it (AdResponseFutureFactory for
 * each format's ad, CompositeProvider for the signals-only request): the server at the address that
 * FeatureFlags.adUrlFlag holds, asked for an ad of the ad unit and format. Error codes: 2 when the server can't be
 * reached, 3 when it has no ad for the unit (an empty answer), 0 when its answer holds no page.
 */
public final class BannerAdRequest {
    /** The ad server's address (FeatureFlags.adUrlFlag), asked for an ad of the unit and format. */
    public static Uri.Builder adServerUrl(String adUnitId, String format) {
        // buildUpon keeps any query the flag's address already has. For example, unit "u1" and
        // format "banner" append ad_unit=u1&format=banner.
        return Uri.parse(AdLogger.getInstance().getFlagValue(FeatureFlags.adUrlFlag)).buildUpon()
                .appendQueryParameter("ad_unit", adUnitId)
                .appendQueryParameter("format", format);
    }

    /** The server's answer, read: null when the request failed, empty when the server has no ad. */
    public static ListenableFuture<AdResponse> readResponse(String body) throws Exception {
        // Null is checked before empty, because isEmpty on null would throw instead of reporting
        // code 2.
        if (body == null) {
            throw new ErrorCodeException("The ad server could not be reached.", 2);
        }
        if (body.isEmpty()) {
            throw new ErrorCodeException("The ad server has no ad for this ad unit.", 3);
        }
        AdResponse response = new AdResponse(new JsonReader(new StringReader(body)));
        // A parsed response whose ad, or the ad's content, is missing is rejected instead of
        // returned.
        if (response.ad == null || response.ad.content == null) {
            throw new ErrorCodeException("The ad response holds no page.", 0);
        }
        return Futures.immediateSuccessful(response);
    }
}
