/*
 * Each setter stores what the caller gives in one of two builders that last as long as this
 * object. Ad unit, size, native options, attribution and callback go into requestBuilder, while
 * the template, stats, logger, request-factory, error and event listeners go into
 * mediationBuilder. getInfo passes both builders, plus the last listener given to
 * setOnPaidEventListener, to a new AdLoader2. Every loader receives the same requestBuilder
 * object, along with a fresh mediation session.
 */
package ads.client;

import android.content.Context;

import app.nativead.model.ParcelableOptions;

/**
 * The module's IAdLoaderBuilder (IClientApi call 3): it keeps the ad unit and the caller's listeners
 * in the request builder and the MediationBuilder, and each getInfo hands them to a new loader,
 * AdLoader2 over the root component.
 */
public final class AdLoaderBuilderImpl extends AdLoaderBuilder {
    public final Context context;
    public final AppComponent3 appComponent;
    public final AdRequestBuilder2 requestBuilder = new AdRequestBuilder2();
    public final MediationBuilder mediationBuilder = new MediationBuilder();
    /**
     * Null until setOnPaidEventListener is called; getInfo passes on whatever this field holds,
     * null included.
     */
    public AdEventListener5 listener;

    public AdLoaderBuilderImpl(Context context, AppComponent3 appComponent, String adUnitId) {
        this.context = context;
        this.appComponent = appComponent;
        // Set only here; no method below changes the ad unit.
        requestBuilder.setAdUnitId(adUnitId);
        // A native ad has no size of its own: its slot's size names the format (registerCallback's
        // banner size replaces it).
        requestBuilder.setAdSize(new AdSize("native", 0, 0, true, 0, 0, null, false, false, false));
    }

    @Override
    public final RemoteAdLoader getInfo() {
        // newSession is called once per loader, while requestBuilder itself is passed, not a copy
        // made here.
        return new AdLoader2(context, appComponent, requestBuilder, mediationBuilder.newSession(), listener);
    }

    @Override
    public final void setOnPaidEventListener(AdEventListener5 adEventListener) {
        listener = adEventListener;
    }

    @Override
    public final void loadAd(String templateId, CustomTemplateListener listener, OnCustomTemplateAdLoadedListener clickListener) {
        mediationBuilder.register(templateId, listener, clickListener);
    }

    @Override
    public final void registerCallback(PublisherAdViewLoadedListener listener, AdSize adSize) {
        mediationBuilder.setStatsSink(listener);
        // Replaces the size set by the constructor, so the last registerCallback call decides the
        // size for every loader that getInfo makes after it.
        requestBuilder.setAdSize(adSize);
    }

    @Override
    public final void setAdListener(LoggerImpl logger) {
        mediationBuilder.setLoggerImpl(logger);
    }

    @Override
    public final void setBannerListener(NativeAdCallback listener) {
        mediationBuilder.setRequestFactory(listener);
    }

    @Override
    public final void setRewardListener(ParcelableOptions options) {
        requestBuilder.setNativeOptions(options);
    }

    @Override
    public final void setAppEventListener(UnifiedNativeAdLoadedListener listener) {
        mediationBuilder.setErrorHandler(listener);
    }

    @Override
    public final void setVideoListener(ClientState clientState) {
        requestBuilder.setAttribution(clientState);
    }

    @Override
    public final void setFullScreenListener(OnContentAdLoadedListener listener) {
        mediationBuilder.setEventSink(listener);
    }

    @Override
    public final void setCorrelator(ChapterList chapterList) {
        // Neither builder holds a field of this type: the loader AppComponent builds does not read it.
    }

    @Override
    public final void setOnContentListener(ValueProvider3 valueProvider) {
        requestBuilder.setCallback(valueProvider);
    }
}
