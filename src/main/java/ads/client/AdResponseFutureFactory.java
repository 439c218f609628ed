/*
 * On each get(), produces a future RenderRequest chained after the payload future, with every step
 * on the fetcher's executor. When the slot's ad request or its request configuration is missing,
 * it builds an ad server URL from the slot, the view signals and the payload's collected values.
 * It then fetches that URL over HTTP and wraps the parsed response in a new RenderRequest.
 * Otherwise it waits for the payload and then calls fetchNormalizedResponse.
 */
package ads.client;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

import ads.signals.internal.SignalProxy;

/**
 * The request component's ad response future: once the request payload future completes, its
 * response fetcher fetches the ad's response and normalizes it into a RenderRequest, on the
 * fetcher's executor. The components also hand it their config chain, request composer and
 * request parameters; the fetch itself needs only the payload and the fetcher. A request that
 * brings no response asks the ad server with what the payload collected (for the banner, its
 * AdRequest's app, session, options and signal bundle, and its user agent; for an interstitial or
 * a rewarded ad, its RewardedAdParams' signal bundle).
 */
public final class AdResponseFutureFactory implements Factory<ListenableFuture<RenderRequest>> {
    public final Provider2<ResponseFetcher> fetcherProvider;
    public final Provider2<?> payloadProvider;

    public AdResponseFutureFactory(Provider2<ResponseFetcher> fetcherProvider, Provider2<?> payloadProvider) {
        this.fetcherProvider = fetcherProvider;
        this.payloadProvider = payloadProvider;
    }

    public static AdResponseFutureFactory create(Provider2<?> chainProvider, Provider2<?> composerProvider,
            Provider2<ResponseFetcher> fetcherProvider, Provider2<?> payloadProvider,
            Provider2<?> parametersProvider) {
        // The chain, composer and parameters providers are not stored, so nothing here ever calls
        // their get().
        return new AdResponseFutureFactory(fetcherProvider, payloadProvider);
    }

    @Override
    public final ListenableFuture<RenderRequest> get() {
        ResponseFetcher fetcher = fetcherProvider.get();
        // The banner's payload (AdRequestResultFactory) is a PendingResult: its future is its result.
        Object payload = payloadProvider.get();
        // A payload that is neither a PendingResult nor a ListenableFuture fails this cast with a
        // ClassCastException.
        ListenableFuture<Object> built = payload instanceof PendingResult ? (ListenableFuture<Object>) ((PendingResult) payload).result
                : (ListenableFuture<Object>) payload;
        AdSlot slot = fetcher.config;
        // Both checks matter, because an ad request with a null request configuration also takes
        // the ad server path, where sz is the requested width x height, so 320 and 50 give 320x50.
        if (slot.adRequest == null || slot.adRequest.requestConfiguration == null) {
            // A request that brings no response of its own asks the ad server for one, with the
            // request's signals, at the address that BannerAdRequest gives.
            return Futures.transformAsync(built, request -> Futures.transformAsync(new HttpClient(fetcher.context).getString(
                    withCollectedValues(request, adServerUrl(slot)
                            .appendQueryParameter("sz", slot.adSize.requestedWidth + "x" + slot.adSize.requestedHeight)
                            .appendQueryParameter("ms", new SignalProxy(fetcher.context, fetcher.requestFactory)
                                    .getViewSignals(fetcher.context))).build().toString(),
                    request instanceof AdRequest ? ((AdRequest) request).headers() : new HashMap<>()),
                    body -> Futures.transform(BannerAdRequest.readResponse(body), response -> {
                        // The new RenderRequest holds exactly one response, the one parsed from
                        // the server body.
                        RenderRequest rendered = new RenderRequest(new ConfigHolder(slot), null);
                        rendered.adResponses.responses.add(response);
                        return rendered;
                    }, fetcher.executor), fetcher.executor), fetcher.executor);
        }
        // The payload's value is ignored here; it only delays the fetch until the payload
        // completes.
        return Futures.transformAsync(built, request -> fetcher.fetchNormalizedResponse(), fetcher.executor);
    }

    /** The ad server's address for the slot's ad unit and format, with a search banner's query ("q"). */
    private static Uri.Builder adServerUrl(AdSlot slot) {
        Uri.Builder url = BannerAdRequest.adServerUrl(slot.adUnitId, formatOf(slot.adSize));
        // A null query adds no q parameter, while an empty one still adds q with no value.
        return slot.searchQuery == null ? url : url.appendQueryParameter("q", slot.searchQuery);
    }

    /**
     * The url with the values that the request collected (the banner's AdRequest: app, session,
     * options, signals; its user agent goes as its header; an interstitial's or a rewarded ad's
     * RewardedAdParams: its signal bundle, the bidding adapters' signals under "rtb" among them,
     * where the slot's own ad unit, format and size stand first).
     */
    private static Uri.Builder withCollectedValues(Object request, Uri.Builder url) {
        if (request instanceof RewardedAdParams) {
            Bundle signals = ((RewardedAdParams) request).extras;
            for (String key : signals.keySet()) {
                // A key already in the query, such as sz, is skipped so the slot's own values stay
                // first and single; a null extra goes in as the text null.
                if (url.build().getQueryParameter(key) == null) {
                    url.appendQueryParameter(key, String.valueOf(signals.get(key)));
                }
            }
        }
        // An AdRequest adds its values through appendTo, and any other request type leaves the url
        // as it is at this point.
        return request instanceof AdRequest ? ((AdRequest) request).appendTo(url) : url;
    }

    /** The ad server's format for the slot's size: native, interstitial, rewarded, else banner. */
    private static String formatOf(AdSize adSize) {
        if ("native".equals(adSize.name)) {
            return "native";
        }
        // The checks run in this order, so a size named native is always native, and a size whose
        // name matches both the default AdSize's and reward()'s is interstitial.
        if (new AdSize().name.equals(adSize.name)) {
            return "interstitial";
        }
        return AdSize.reward().name.equals(adSize.name) ? "rewarded" : "banner";
    }
}
