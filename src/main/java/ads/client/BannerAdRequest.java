package ads.client;

import android.content.Context;
import android.net.Uri;
import android.util.JsonReader;

import ads.signals.internal.SignalProxy;

import java.io.StringReader;
import java.util.HashMap;

/**
 * One banner request, as the banner ad manager makes it while the request graph (AdComponentImpl)
 * is out of the build: it asks the ad server, at the address that FeatureFlags.adUrlFlag holds, for
 * an ad of the ad unit, format and size, reads the AdResponse and renders its page in a
 * BannerWebAd on the main thread. The listener hears onAdLoaded once the page has finished; a
 * failure is told by the ad manager's BannerAdCallback. Error codes: 2 when the server can't be
 * reached, 3 when it has no ad for the unit (an empty answer), 0 when its answer can't be read or
 * holds no page.
 */
public final class BannerAdRequest {
    public final Context context;
    public final HttpClient httpClient;
    public final AdSizeParcel versionInfo;
    public final AdSize adSize;
    public final String adUnitId;
    public final AdListenerHolder listener;

    public BannerAdRequest(Context context, HttpClient httpClient, AdSizeParcel versionInfo, AdSize adSize, String adUnitId,
            AdListenerHolder listener) {
        this.context = context;
        this.httpClient = httpClient;
        this.versionInfo = versionInfo;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public final AdLoadListener3 getAdListener() {
        return listener;
    }

    public final ListenableFuture<ConfigEntry> getBannerAdResult() {
        Uri.Builder url = adServerUrl(adUnitId, "banner")
                .appendQueryParameter("sz", adSize.requestedWidth + "x" + adSize.requestedHeight);
        // The request's signals are gathered off the main thread and go out encoded, as "ms".
        ListenableFuture<String> body = Futures.transformAsync(Futures.immediateSuccessful(url),
                request -> httpClient.getString(request.appendQueryParameter("ms",
                        new SignalProxy(context, versionInfo).getViewSignals(context)).build().toString(), new HashMap<>()),
                Singletons.backgroundExecutor);
        ListenableFuture<AdResponse> response = Futures.transformAsync(body,
                BannerAdRequest::readResponse, Singletons.backgroundExecutor);
        ListenableFuture<ConfigEntry> rendered = Futures.transformAsync(response,
                adResponse -> new BannerWebAd(context, httpClient, versionInfo, adUnitId, adSize, adResponse).load(),
                Singletons.directExecutor);
        return Futures.transform(rendered, banner -> {
            listener.onAdLoaded();
            return banner;
        }, Singletons.directExecutor);
    }

    /** The ad server's address (FeatureFlags.adUrlFlag), asked for an ad of the unit and format. */
    public static Uri.Builder adServerUrl(String adUnitId, String format) {
        return Uri.parse(AdLogger.getInstance().getFlagValue(FeatureFlags.adUrlFlag)).buildUpon()
                .appendQueryParameter("ad_unit", adUnitId)
                .appendQueryParameter("format", format);
    }

    /** The server's answer, read: null when the request failed, empty when the server has no ad. */
    public static ListenableFuture<AdResponse> readResponse(String body) throws Exception {
        if (body == null) {
            throw new ErrorCodeException("The ad server could not be reached.", 2);
        }
        if (body.isEmpty()) {
            throw new ErrorCodeException("The ad server has no ad for this ad unit.", 3);
        }
        AdResponse response = new AdResponse(new JsonReader(new StringReader(body)));
        if (response.ad == null || response.ad.content == null) {
            throw new ErrorCodeException("The ad response holds no page.", 0);
        }
        return Futures.immediateSuccessful(response);
    }
}
