/*
 * Callable that assembles one native ad from parts resolved elsewhere. The constructor only stores
 * eight futures, a JSON object and a reader. call blocks on each future in turn, and a failed
 * future propagates as ExecutionException. The first future supplies the ad object itself. The
 * others fill its images, logos, ad choices info, media content and custom assets, while the icons
 * are parsed from the JSON.
 */
package ads.client;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AdResponseBuilderTask implements Callable {

    public final NativeAdAssetReader builder;

    public final ListenableFuture nameFuture;

    public final ListenableFuture clickFuture;

    public final ListenableFuture impressionFuture;

    public final ListenableFuture adViewFuture;

    public final ListenableFuture assetsFuture;

    public final JSONObject jsonData;

    public final ListenableFuture videoFuture;

    public final ListenableFuture interstitialFuture;

    public final ListenableFuture eventsFuture;

    public AdResponseBuilderTask(
            NativeAdAssetReader builder,
            ListenableFuture nameFuture,
            ListenableFuture clickFuture,
            ListenableFuture impressionFuture,
            ListenableFuture adViewFuture,
            ListenableFuture assetsFuture,
            JSONObject jsonData,
            ListenableFuture videoFuture,
            ListenableFuture interstitialFuture,
            ListenableFuture eventsFuture
    ) {
        this.builder = builder;
        this.nameFuture = nameFuture;
        this.clickFuture = clickFuture;
        this.impressionFuture = impressionFuture;
        this.adViewFuture = adViewFuture;
        this.assetsFuture = assetsFuture;
        this.jsonData = jsonData;
        this.videoFuture = videoFuture;
        this.interstitialFuture = interstitialFuture;
        this.eventsFuture = eventsFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future nameF = nameFuture;
        Future clickF = clickFuture;
        Future impressionF = impressionFuture;
        Future adViewF = adViewFuture;
        Future assetsF = assetsFuture;
        JSONObject json = jsonData;
        Future videoF = videoFuture;
        Future interstitialF = interstitialFuture;
        Future eventsF = eventsFuture;
        // The name future must yield a NativeAdData2; every later setter writes onto this same
        // object, which call returns.
        NativeAdData2 ad = (NativeAdData2) nameF.get();
        ad.setImages((List) clickF.get());
        ad.setLogo((ImageHolder) impressionF.get());
        ad.setSecondaryLogo((ImageHolder) adViewF.get());
        ad.setAdChoicesInfo((NativeAdTextInfo) assetsF.get());
        // Icons are parsed synchronously from the stored JSON rather than taken from a future.
        ad.setIcons(JsonParser.parseIcons(json));
        ad.setIcon(JsonParser.parseIcon(json));
        AdWebView3 video = (AdWebView3) videoF.get();
        // A null video result leaves media content, media view and video controller unset; the
        // controller comes from a WebViewSupplier wrapping that same web view.
        if (video != null) {
            ad.setMediaContent(video);
            ad.setMediaView(video.getView());
            ad.setVideoController(new WebViewSupplier(video).getVideoController());
        }
        AdWebView3 interstitial = (AdWebView3) interstitialF.get();
        // Secondary media content is set only when the interstitial future yields a non-null web
        // view.
        if (interstitial != null) {
            ad.setSecondaryMediaContent(interstitial);
        }
        // Asset type 1 carries text, type 2 an image; other types are skipped.
        for (NativeAsset asset : (List<NativeAsset>) eventsF.get()) {
            // Example: for assets of type 1 named headline, type 2 named main and type 3, headline
            // goes to setText with its text, main goes to setImage with its image, and the type 3
            // entry is dropped.
            int type = asset.type;
            if (type != 1) {
                if (type != 2) {
                    continue;
                }
                ad.setImage(asset.name, asset.image);
                continue;
            }
            ad.setText(asset.name, asset.text);
        }
        return ad;
    }
}
