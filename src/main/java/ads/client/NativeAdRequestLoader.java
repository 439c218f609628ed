package ads.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.RemoteException;
import android.util.JsonReader;

import androidx.annotation.Nullable;

import java.io.StringReader;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The module's IAdLoader for a unified native ad while AdLoader2 waits on the root component (see
 * ClientApiImpl). It does AdLoader2's job over the part of the graph in the build: the request goes
 * to the ad server that FeatureFlags.adUrlFlag names, with the ad unit and the native format; the
 * first ad of the response's native ads becomes NativeAdData2 (SignalsProvider2.assets, its images read through HttpClient)
 * served as NativeAdData, and the unified listener of the NativeAdConfig receives it. A response
 * without native ads fails with code 3 as NativeAdLoader's does, a config without a unified listener
 * with code 0 as UnifiedNativeAdLoader's does.
 */
public final class NativeAdRequestLoader extends AdLoaderStub2 {
    public final Context context;
    public final AdRequestBuilder2 requestBuilder;
    public final NativeAdConfig settings;
    @Nullable
    public final AdEventListener5 listener;

    @Nullable
    @GuardedBy("this")
    public ListenableFuture<UnifiedNativeAdInterface> currentRequest;

    @Nullable
    @GuardedBy("this")
    public String adResponseId;

    public NativeAdRequestLoader(Context context, AdRequestBuilder2 requestBuilder, NativeAdConfig settings, @Nullable AdEventListener5 listener) {
        this.context = context;
        this.requestBuilder = requestBuilder;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        loadAdInternal(request, 1);
    }

    @Override
    public final synchronized String getAdResponseId() {
        return adResponseId;
    }

    @Override
    public final synchronized String getCreativeId() {
        return null;
    }

    @Override
    public final synchronized boolean isLoading() {
        return currentRequest != null && !currentRequest.isDone();
    }

    @Override
    public final synchronized void loadAdInternal(AdRequestParcel request, int count) {
        if (requestBuilder.getAdUnitId() == null) {
            AdsLog.error("Ad unit ID should not be null for AdLoader.");
            Singletons.directExecutor.execute(() -> fail(1));
            return;
        }
        adResponseId = null;
        requestBuilder.setAdRequest(request);
        requestBuilder.setMaxAdCount(count);
        String url = BannerAdRequest.adServerUrl(requestBuilder.getAdUnitId(), "native").build().toString();
        ListenableFuture<UnifiedNativeAdInterface> ad = Futures.transformAsync(new HttpClient(context).getString(url, null),
                this::render, Singletons.backgroundExecutor);
        currentRequest = ad;
        Futures.addCallback(ad, new FutureCallback<UnifiedNativeAdInterface>() {
            @Override
            public void onSuccess(UnifiedNativeAdInterface result) {
                settings.getHeadline().onUnifiedNativeAdLoaded(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                AdsLog.warn("Native ad failed to load.", failure);
                fail(ErrorCodeException.errorCodeOf(failure));
            }
        }, Singletons.directExecutor);
    }

    public final ListenableFuture<UnifiedNativeAdInterface> render(String body) throws Exception {
        AdResponse response = new AdResponse(new JsonReader(new StringReader(body)));
        synchronized (this) {
            adResponseId = response.responseId;
        }
        JSONArray ads = response.ad == null || response.ad.response == null ? null : response.ad.response.optJSONArray("ads");
        if (ads == null || ads.length() == 0) {
            return Futures.immediateFailedFuture(new ErrorCodeException(3));
        }
        if (settings.getHeadline() == null) {
            return Futures.immediateFailedFuture(new ErrorCodeException("No corresponding native ad listener", 0));
        }
        NativeAdData2 data = SignalsProvider2.assets(ads.getJSONObject(0));
        return Futures.immediateSuccessful(new NativeAdData(null, new NativeAdEngine(response, listener), data));
    }

    /** An image asset read from its url: its size is the decoded bitmap's. */
    public static NativeAdImageParcel image(JSONObject asset) throws Exception {
        String url = asset.getString("url");
        byte[] bytes = HttpClient.fetchBitmap(url).get().data;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return new NativeAdImageParcel(new BitmapDrawable(null, bitmap), Uri.parse(url), asset.optDouble("scale", 1.0),
                bitmap.getWidth(), bitmap.getHeight());
    }

    public final void fail(int code) {
        if (listener != null) {
            try {
                listener.onAdFailedToLoad(code);
            } catch (RemoteException e) {
                AdsLog.warn("Could not call onAdFailedToLoad.", e);
            }
        }
    }
}
