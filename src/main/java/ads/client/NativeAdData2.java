/*
 * Holds the assets of one native ad: views, video controller, images, logos, rating, extras and
 * named text, filled from one of several mapper sources. Static factories read every asset from an
 * AdResponseService, NativeAdApi or UnifiedAdSource. Some then set fields directly with a fixed ad
 * type of 1 or 2, and the others go through create, which fixes ad type 6. Any RemoteException is
 * logged and turns into a null result. Text assets live in textMap under string keys, where a null
 * value removes the key, and the getters read them back by the same keys. Instance accessors are
 * synchronized on the object, and destroy tears down both media contents and drops most
 * references.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.Collections;
import java.util.List;

public final class NativeAdData2 {
    /**
     * The static factories write these public fields directly before the object is returned; after
     * that the synchronized accessors read and replace them under the instance lock.
     */
    public View adView;
    public VideoController videoController;
    public AdWebView3 mediaContent;
    public List<NativeAdImageParcel> images;
    public ImageHolder logo;
    /**
     * Text assets keyed by name, e.g. "headline", "body" or "price".
     */
    public SimpleArrayMap<String, String> textMap = new SimpleArrayMap<>();
    /**
     * Image assets keyed by name; setImage removes the key instead of storing null, and destroy
     * clears the map in place.
     */
    public SimpleArrayMap<String, NativeAdImageParcel> imageMap = new SimpleArrayMap<>();

    public NativeAdTextInfo adChoicesInfo;

    /**
     * None of the factories here assign it; it is set through setMediationAdapterClassName and
     * nulled by destroy.
     */
    public String mediationAdapterClassName;

    /**
     * Stays 0.0 unless a factory or setStarRating assigns it; fromContentAd never assigns it,
     * while fromContentAdAssets passes -1.0.
     */
    public double starRating;

    public Bundle extras;

    /**
     * Set only through setIcon; no factory assigns it and destroy does not clear it.
     */
    public AdErrorInfo icon;
    /**
     * Set to 1 by fromContentAd, 2 by fromAppInstallAd and 6 by create; otherwise it stays 0 until
     * setAdType.
     */
    public int adType;
    /**
     * Written by create through setScale: fromUnifiedAdAssets passes the source's aspect ratio,
     * and the other two create callers pass 0.0F.
     */
    public float scale;
    /**
     * No factory sets this or mediaContent; destroy calls destroy on each one that is present and
     * then nulls it.
     */
    @Nullable
    public AdWebView3 secondaryMediaContent;
    @Nullable
    public ObjectWrapper mediaViewWrapper;
    public View mediaView;
    public ObjectWrapper adChoicesWrapper;
    public ImageHolder secondaryLogo;
    /**
     * Starts as the immutable empty list, so getIcons returns a non-null list until setIcons
     * replaces it; destroy leaves it as it is.
     */
    public List<AdErrorInfo> icons = Collections.emptyList();

    // Builds an instance of ad type 6 from the given assets.
    public static NativeAdData2 create(VideoController videoController,
                                       NativeAdTextInfo adChoicesInfo,
                                       View adView,
                                       String headline,
                                       List images,
                                       String body,
                                       Bundle extras,
                                       String callToAction,
                                       View mediaView,
                                       ObjectWrapper adChoicesWrapper,
                                       String store,
                                       String price,
                                       double starRating,
                                       ImageHolder logo,
                                       String advertiser,
                                       float scale) {

        NativeAdData2 nativeAdData2 = new NativeAdData2();
        nativeAdData2.adType = 6;
        nativeAdData2.videoController = videoController;
        nativeAdData2.adChoicesInfo = adChoicesInfo;
        nativeAdData2.adView = adView;
        // Text assets go through setText, so a null headline, body, call to action, store, price
        // or advertiser leaves no key at all; for example, a null store makes getStore() return
        // null because the key is absent.
        nativeAdData2.setText("headline", headline);
        nativeAdData2.images = images;
        nativeAdData2.setText("body", body);
        nativeAdData2.extras = extras;
        nativeAdData2.setText("call_to_action", callToAction);
        nativeAdData2.mediaView = mediaView;
        nativeAdData2.adChoicesWrapper = adChoicesWrapper;
        nativeAdData2.setText("store", store);
        nativeAdData2.setText("price", price);
        nativeAdData2.starRating = starRating;
        nativeAdData2.logo = logo;
        nativeAdData2.setText("advertiser", advertiser);
        // Goes through setScale rather than the field; the effect is the same, since the object is
        // not yet shared with anyone.
        nativeAdData2.setScale(scale);

        return nativeAdData2;
    }

    /**
     * Reads every asset from the content source before building, so a RemoteException from any
     * getter returns null with no partial object. The result has ad type 1 and stores the source
     * logo as secondaryLogo. Store, price, starRating, logo and scale stay at their defaults.
     */
    public static NativeAdData2 fromContentAd(AdResponseService contentAd) {
        try {
            VideoController videoController = contentAd.getVideoController();
            NativeAdTextInfo adChoicesInfo = contentAd.getAdChoicesInfo();
            View adView = (View) unwrap(contentAd.getAdView());
            String headline = contentAd.getHeadline();
            List images = contentAd.getImages();
            String body = contentAd.getBody();
            Bundle extras = contentAd.getExtras();
            String callToAction = contentAd.getCallToAction();
            View mediaView = (View) unwrap(contentAd.getMediaView());
            ObjectWrapper adChoicesWrapper = contentAd.getAdChoicesWrapper();
            String advertiser = contentAd.getAdvertiser();
            ImageHolder secondaryLogo = contentAd.getLogo();
            NativeAdData2 nativeAdData2 = new NativeAdData2();
            nativeAdData2.adType = 1;
            nativeAdData2.videoController = videoController;
            nativeAdData2.adChoicesInfo = adChoicesInfo;
            nativeAdData2.adView = adView;
            nativeAdData2.setText("headline", headline);
            nativeAdData2.images = images;
            nativeAdData2.setText("body", body);
            nativeAdData2.extras = extras;
            nativeAdData2.setText("call_to_action", callToAction);
            nativeAdData2.mediaView = mediaView;
            nativeAdData2.adChoicesWrapper = adChoicesWrapper;
            nativeAdData2.setText("advertiser", advertiser);
            nativeAdData2.secondaryLogo = secondaryLogo;
            return nativeAdData2;
        } catch (RemoteException remoteException) {
            AdsLog.warn("Failed to get native ad from content ad mapper", remoteException);
            return null;
        }
    }

    /**
     * Returns null for a null wrapper, and otherwise whatever ObjectWrapper2.unwrap yields, typed
     * as the caller expects; a mismatched type surfaces as ClassCastException at the caller's
     * cast, such as the (View) casts in the factories.
     */
    public static <T> T unwrap(@Nullable ObjectWrapper obj) {
        return obj == null ? null : ObjectWrapper2.unwrap(obj);
    }

    /**
     * Builds an ad type 6 result from an app-install source through create: the source icon
     * becomes logo, the advertiser key stays absent because null is passed, and scale is 0.0F.
     */
    public static NativeAdData2 fromAppInstallAdAssets(NativeAdApi appInstallAd) {
        try {
            return create(appInstallAd.getVideoController(),
                    appInstallAd.getAdChoicesInfo(),
                    (View) unwrap(appInstallAd.getAdView()),
                    appInstallAd.getHeadline(),
                    appInstallAd.getImages(),
                    appInstallAd.getBody(),
                    appInstallAd.getExtras(),
                    appInstallAd.getCallToAction(),
                    (View) unwrap(appInstallAd.getMediaView()),
                    appInstallAd.getAdChoicesWrapper(),
                    appInstallAd.getStore(),
                    appInstallAd.getPrice(),
                    appInstallAd.getStarRating(),
                    appInstallAd.getIcon(),
                    null,
                    0.0F);

        } catch (RemoteException remoteException) {
            AdsLog.warn("Failed to get native ad assets from app install ad mapper", remoteException);
            return null;
        }
    }

    /**
     * Same route for a content source: store and price are null, so their keys are absent, and
     * star rating is -1.0. The source logo becomes logo, whereas fromContentAd puts it in
     * secondaryLogo, and scale is 0.0F.
     */
    public static NativeAdData2 fromContentAdAssets(AdResponseService appContentAd) {
        try {
            return create(appContentAd.getVideoController(),
                    appContentAd.getAdChoicesInfo(),
                    (View) unwrap(appContentAd.getAdView()),
                    appContentAd.getHeadline(),
                    appContentAd.getImages(),
                    appContentAd.getBody(),
                    appContentAd.getExtras(),
                    appContentAd.getCallToAction(),
                    (View) unwrap(appContentAd.getMediaView()),
                    appContentAd.getAdChoicesWrapper(),
                    null,
                    null,
                    -1.0,
                    appContentAd.getLogo(),
                    appContentAd.getAdvertiser(),
                    0.0F);
        } catch (RemoteException remoteException) {
            AdsLog.warn("Failed to get native ad assets from content ad mapper", remoteException);
            return null;
        }
    }

    /**
     * Sets the same assets as fromAppInstallAdAssets but by direct assignment, with ad type 2
     * instead of 6. All getters run before construction, so a RemoteException leaves no partial
     * object.
     */
    public static NativeAdData2 fromAppInstallAd(NativeAdApi appInstallAd) {
        try {
            VideoController videoController = appInstallAd.getVideoController();
            NativeAdTextInfo adChoicesInfo = appInstallAd.getAdChoicesInfo();
            View adView = (View) unwrap(appInstallAd.getAdView());
            String headline = appInstallAd.getHeadline();
            List images = appInstallAd.getImages();
            String body = appInstallAd.getBody();
            Bundle extras = appInstallAd.getExtras();
            String callToAction = appInstallAd.getCallToAction();
            View mediaView = (View) unwrap(appInstallAd.getMediaView());
            ObjectWrapper adChoicesWrapper = appInstallAd.getAdChoicesWrapper();
            String store = appInstallAd.getStore();
            String price = appInstallAd.getPrice();
            double starRating = appInstallAd.getStarRating();
            ImageHolder logo = appInstallAd.getIcon();
            NativeAdData2 nativeAdData2 = new NativeAdData2();
            nativeAdData2.adType = 2;
            nativeAdData2.videoController = videoController;
            nativeAdData2.adChoicesInfo = adChoicesInfo;
            nativeAdData2.adView = adView;
            nativeAdData2.setText("headline", headline);
            nativeAdData2.images = images;
            nativeAdData2.setText("body", body);
            nativeAdData2.extras = extras;
            nativeAdData2.setText("call_to_action", callToAction);
            nativeAdData2.mediaView = mediaView;
            nativeAdData2.adChoicesWrapper = adChoicesWrapper;
            nativeAdData2.setText("store", store);
            nativeAdData2.setText("price", price);
            nativeAdData2.starRating = starRating;
            nativeAdData2.logo = logo;
            return nativeAdData2;
        } catch (RemoteException remoteException) {
            AdsLog.warn("Failed to get native ad from app install ad mapper", remoteException);
            return null;
        }
    }

    /**
     * Maps the unified source onto create's parameters by position. getSecondaryIcon fills
     * adChoicesInfo and the unwrapped getAdChoicesIcon view fills adView. getMediaContentView
     * fills mediaView, getAdChoicesContent fills adChoicesWrapper and getAspectRatio fills scale,
     * and the result has ad type 6.
     */
    public static NativeAdData2 fromUnifiedAdAssets(UnifiedAdSource unifiedAdSource) {
        try {
            return create(unifiedAdSource.getVideoController(),
                    unifiedAdSource.getSecondaryIcon(),
                    (View) unwrap(unifiedAdSource.getAdChoicesIcon()),
                    unifiedAdSource.getHeadline(),
                    unifiedAdSource.getImages(),
                    unifiedAdSource.getBody(),
                    unifiedAdSource.getExtras(),
                    unifiedAdSource.getCallToAction(),
                    (View) unwrap(unifiedAdSource.getMediaContentView()),
                    unifiedAdSource.getAdChoicesContent(),
                    unifiedAdSource.getStore(),
                    unifiedAdSource.getPrice(),
                    unifiedAdSource.getStarRating(),
                    unifiedAdSource.getIcon(),
                    unifiedAdSource.getAdvertiser(),
                    unifiedAdSource.getAspectRatio());
        } catch (RemoteException remoteException) {
            AdsLog.warn("Failed to get native ad assets from unified ad mapper", remoteException);
            return null;
        }
    }

    /**
     * Returns the stored list itself rather than a copy; the lock only makes sure the latest
     * setIcons value is seen.
     */
    public final synchronized List<AdErrorInfo> getIcons() {
        return icons;
    }

    /**
     * Destroys both media contents before dropping them, clears both asset maps and nulls the
     * other references, while adType, starRating, scale, icon and icons keep their values. A
     * second call skips the destroy calls because the fields are already null.
     */
    public final synchronized void destroy() {
        if (mediaContent != null) {
            mediaContent.destroy();
            mediaContent = null;
        }
        if (secondaryMediaContent != null) {
            secondaryMediaContent.destroy();
            secondaryMediaContent = null;
        }
        mediaViewWrapper = null;
        // The maps are cleared rather than replaced, so callers still holding them from
        // getImageMap or getTextMap see them empty.
        imageMap.clear();
        textMap.clear();
        videoController = null;
        adChoicesInfo = null;
        adView = null;
        images = null;
        extras = null;
        mediaView = null;
        adChoicesWrapper = null;
        logo = null;
        secondaryLogo = null;
        mediationAdapterClassName = null;
    }

    public final synchronized String getAdvertiser() {
        return getText("advertiser");
    }

    public final synchronized String getBody() {
        return getText("body");
    }

    public final synchronized String getCallToAction() {
        return getText("call_to_action");
    }

    /**
     * Creates an empty Bundle when none is held, so this never returns null, even after destroy or
     * when a source supplied no extras; the new Bundle is kept and shared with later callers.
     */
    public final synchronized Bundle getExtras() {
        if (extras == null) {
            this.extras = new Bundle();
        }
        return extras;
    }

    public final synchronized String getMediationAdapterClassName() {
        return this.mediationAdapterClassName;
    }

    public final synchronized String getHeadline() {
        return getText("headline");
    }

    public final synchronized List<NativeAdImageParcel> getImages() {
        return images;
    }

    public final synchronized String getPrice() {
        return getText("price");
    }

    public final synchronized double getStarRating() {
        return starRating;
    }

    public final synchronized String getStore() {
        return getText("store");
    }

    public final synchronized void setImages(List<NativeAdImageParcel> list) {
        this.images = list;
    }

    public final synchronized VideoController getVideoController() {
        return videoController;
    }

    public final synchronized void setStarRating(double d) {
        this.starRating = d;
    }

    public final synchronized void setIcon(@Nullable AdErrorInfo icon) {
        this.icon = icon;
    }

    public final synchronized View getAdView() {
        return adView;
    }

    public final synchronized void setLogo(ImageHolder logo) {
        this.logo = logo;
    }

    public final synchronized void setAdChoicesInfo(NativeAdTextInfo adInfo) {
        this.adChoicesInfo = adInfo;
    }

    /**
     * A null image removes the key instead of storing null, so entries added through this method
     * are never null.
     */
    public final synchronized void setImage(String key, NativeAdImageParcel image) {
        if (image == null) {
            imageMap.remove(key);
            return;
        }
        imageMap.put(key, image);
    }

    public final synchronized int getAdType() {
        return adType;
    }

    public final synchronized View getMediaView() {
        return this.mediaView;
    }

    @Nullable
    public final synchronized AdErrorInfo getIcon() {
        return this.icon;
    }

    public final synchronized AdWebView3 getMediaContent() {
        return mediaContent;
    }

    @Nullable
    public final synchronized ObjectWrapper getMediaViewWrapper() {
        return this.mediaViewWrapper;
    }

    @Nullable
    public final synchronized AdWebView3 getSecondaryMediaContent() {
        return secondaryMediaContent;
    }

    /**
     * Returns the live map, not a copy, so changes made through it happen outside this object's
     * lock and show up in later reads here.
     */
    public final synchronized SimpleArrayMap<String, NativeAdImageParcel> getImageMap() {
        return imageMap;
    }

    public final synchronized SimpleArrayMap<String, String> getTextMap() {
        return textMap;
    }

    public final synchronized void setMediationAdapterClassName(String className) {
        this.mediationAdapterClassName = className;
    }

    public final synchronized void setMediaViewWrapper(ObjectWrapper mediaViewWrapper) {
        this.mediaViewWrapper = mediaViewWrapper;
    }

    public final synchronized void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public final synchronized void setAdType(int adType) {
        this.adType = adType;
    }

    public final synchronized void setSecondaryLogo(ImageHolder secondaryLogo) {
        this.secondaryLogo = secondaryLogo;
    }

    public final synchronized void setIcons(List<AdErrorInfo> icons) {
        this.icons = icons;
    }

    public final synchronized void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * A null value means removal, so getText cannot tell a missing asset from one set to null; for
     * example, setText("price", null) after setText("price", "1.99") makes getPrice() return null.
     */
    public final synchronized void setText(String key, String value) {
        if (value == null) {
            textMap.remove(key);
            return;
        }
        textMap.put(key, value);
    }

    public final synchronized void setMediaContent(AdWebView3 mediaContent) {
        this.mediaContent = mediaContent;
    }

    /**
     * Returns null for any key that is not present, including every key after destroy.
     */
    public final synchronized String getText(String key) {
        return this.textMap.get(key);
    }

    public final synchronized void setSecondaryMediaContent(AdWebView3 secondaryMediaContent) {
        this.secondaryMediaContent = secondaryMediaContent;
    }

    public final synchronized ImageHolder getLogo() {
        return logo;
    }

    public final synchronized ObjectWrapper getAdChoicesWrapper() {
        return adChoicesWrapper;
    }

    public final synchronized ImageHolder getSecondaryLogo() {
        return secondaryLogo;
    }

    public final synchronized float getScale() {
        return scale;
    }

    public final synchronized void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public final synchronized NativeAdTextInfo getAdChoicesInfo() {
        return adChoicesInfo;
    }
}
